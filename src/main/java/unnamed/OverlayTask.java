package unnamed;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/**
 * The overlay's tasks on its main-thread handler: 0 the periodic online check, 1 hiding the panel
 * 10 s after a price is shown.
 */
public final class OverlayTask implements Runnable {
    public final OverlayService service;
    public final byte kind;

    public OverlayTask(OverlayService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 0 hides the panel, so kind 1 lands in default, as would any
        // unknown kind.
        switch (kind) {
            case 0:
                service.checkOnline();
                return;
            default:
                service.hidePanel();
        }
    }
}
