package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.goldentaxist.taxistprice.overlay.OverlayService

/**
 * The last offer priced and its service, so a route error can be retried without reading the offer
 * again.
 */
@Volatile
private var lastPriceRun: Pair<OverlayService, PriceRepository>? = null

/**
 * Only the latest retry job is held; setting a new one replaces the reference.
 */
@Volatile
private var routeStatsJob: Job? = null

/** The running retry of the route price (OverlayStateHandler.restartRouteStats). */
var TaxiWebSession.job: Job?
    get() = routeStatsJob
    set(value) {
        routeStatsJob = value
    }

/** Works out and shows the price of the repository's offer. */
suspend fun actionCoroutine(service: OverlayService, repository: PriceRepository) {
    // Recorded before the run, so a failure inside it can still be retried.
    lastPriceRun = Pair(service, repository)
    coroutineScope { PriceOverlayUpdater(service, repository.request).run(this) }
}

/** After a timeout: the failed state, "no internet" when offline. */
suspend fun handleOverlayState(service: OverlayService, offline: Boolean) {
    OverlayStateHandler(service, offline).showFailure()
}

/** After an error: a route price error while online is retried once, anything else fails. */
suspend fun handleError(service: OverlayService, offline: Boolean, isRouteError: Boolean, error: Throwable) {
    val handler = OverlayStateHandler(service, offline)
    // Identity check: a retry is run only for the same service instance that priced the last
    // offer.
    if (isRouteError && !offline && lastPriceRun?.first === service) {
        handler.restartRouteStats()
    } else {
        handler.showFailure()
    }
}

/** Puts the service's overlay window (bubble and panel) on the screen. */
suspend fun attachOverlay(service: OverlayService) {
    withContext(Dispatchers.Main) { service.prepareOverlay(true) }
}

/** One more run of the last offer's price, 10 s at most; a failure shows the failed state. */
suspend fun TaxiWebSession.fetchRouteStatsOnce() {
    val (service, repository) = lastPriceRun ?: return
    try {
        // 10_000 ms caps the whole retry, not each step.
        withTimeout(10_000) {
            coroutineScope { PriceOverlayUpdater(service, repository.request).run(this) }
        }
    } catch (e: TimeoutCancellationException) {
        AppPreferences.log("⚠️ Повтор запроса цены: таймаут 10 с", false)
        showRetryFailed(service)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppPreferences.log("⚠️ Повтор запроса цены не удался: ${e.message}", false)
        showRetryFailed(service)
    }
}

/** The retry failed too: "no internet" when offline, else the prices are unavailable. */
private suspend fun showRetryFailed(service: OverlayService) {
    // Offline is read when the retry fails, not when it began.
    val offline = AppPreferences.connectionState.value == NetworkStatus.OFFLINE
    // The overlay's views are changed only on the main thread.
    withContext(Dispatchers.Main) {
        if (offline) {
            service.showPriceFailed(true)
        } else {
            service.showError("Цены недоступны")
            service.setStatus(OverlayState.FAILED)
        }
    }
}
