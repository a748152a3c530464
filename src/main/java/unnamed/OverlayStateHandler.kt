/*
 * Handles overlay outcomes for one service. Failures show a message and a status chosen by the
 * offline flag. A restart reattaches the overlay if needed, resets it on the main thread, and then
 * starts a route-stats fetch in the service scope.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.goldentaxist.taxistprice.overlay.OverlayService

class OverlayStateHandler(
    private val service: OverlayService,
    private val offline: Boolean
) {
    suspend fun showFailure() {
        // Message and status follow the same offline flag used in updateStatus.
        service.showError(if (offline) "Нет интернета" else "Адрес не найден")
        service.setStatus(if (offline) OverlayState.NO_NET else OverlayState.FAILED)
    }

    suspend fun restartRouteStats() {
        if (!OverlayWindow.isAttached) {
            attachOverlay(service)
        }
        withContext(Dispatchers.Main) {
            service.resetOverlay()
        }
        val scope = service.serviceScope
        val current = TaxiWebSession.job
        // TaxiWebSession.job is shared, so a fetch that is still active is left running rather
        // than started twice.
        if (current == null || !current.isActive) {
            TaxiWebSession.job = scope.launch {
                TaxiWebSession.fetchRouteStatsOnce()
            }
        }
    }

    suspend fun updateStatus() {
        val status = if (offline) OverlayState.NO_NET else OverlayState.FAILED
        service.setStatus(status)
    }
}
