/*
 * Runs one price calculation under a ten-second limit and turns any failure into a log line, a
 * price_failed analytics event and an overlay update on the main thread. The connection state is
 * read only after a failure, to label it offline. Outside cancellation is rethrown so the caller
 * still cancels.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import ru.goldentaxist.taxistprice.overlay.OverlayService

class PriceCalculationJob(
    private val overlayService: OverlayService,
    private val priceRepository: PriceRepository,
) {
    suspend fun run() {
        try {
            // Limit in milliseconds; on expiry the block is cancelled and the timeout branch below
            // runs.
            withTimeout(10_000) {
                actionCoroutine(overlayService, priceRepository)
            }
        } catch (e: TimeoutCancellationException) {
            val offline =
                AppPreferences.connectionState.value == NetworkStatus.OFFLINE
            AppPreferences.log("⚠️ Не удалось посчитать: таймаут 10 с", false)
            Analytics.track("price_failed", JSONObject().apply {
                put("reason", if (offline) "offline" else "timeout")
            })
            withContext(Dispatchers.Main) {
                handleOverlayState(overlayService, offline)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val offline =
                AppPreferences.connectionState.value == NetworkStatus.OFFLINE
            // The match is case-sensitive, so a message containing "RouteStats" counts as a
            // generic error.
            val isRouteError =
                e is IllegalStateException &&
                        (e.message ?: "").contains("routestats", ignoreCase = false)
            AppPreferences.log("⚠️ Не удалось посчитать: ${e.message}", false)
            withContext(Dispatchers.Main) {
                handleError(overlayService, offline, isRouteError, e)
            }
            // Offline wins: an offline route error is reported as "offline", not "network".
            val reason = when {
                offline -> "offline"
                isRouteError -> "network"
                else -> "error"
            }
            Analytics.track(
                "price_failed",
                JSONObject().put("reason", reason),
            )
        }
    }
}
