package unnamed

import ru.goldentaxist.taxistprice.overlay.OverlayService

/** The overlay's window: attached while the running service has it on the screen. */
object OverlayWindow {
    /**
     * False also when no service instance exists at all, not only when detached.
     */
    val isAttached: Boolean
        get() = OverlayService.instance?.attached == true
}
