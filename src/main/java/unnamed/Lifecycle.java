package unnamed;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/** Delivers the result of the overlay's online check (ReportUploader label 2) on the main thread. */
public final class Lifecycle implements Runnable {
    public final byte kind;
    public final OverlayService service;
    public final boolean online;

    public Lifecycle(byte kind, OverlayService service, boolean online) {
        this.kind = kind;
        this.service = service;
        this.online = online;
    }

    @Override
    public void run() {
        service.onOnlineChecked(online);
    }
}
