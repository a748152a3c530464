package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/** Pause between two checks of the payment, ms. */
@Volatile
var paymentPollMs: Long = 3_000L

/** How long an open checkout is watched before it counts as expired, ms. */
@Volatile
var paymentWatchLimitMs: Long = 15 * 60 * 1000L

/**
 * Polls the session's current payment on the app server until it is paid (PaymentDone),
 * cancelled or out of time (PaymentExpired) or refused by the server (PaymentError "server").
 * An unreachable server is retried until the limit. Stops when the state leaves pending.
 */
suspend fun watchPayment(context: Context) {
    // Wall-clock start; the limit below is measured from here.
    val started = System.currentTimeMillis()
    // The loop also ends when another path, such as a cancel, moves the state off PaymentPending.
    while (BillingManager.stateFlow.value == PaymentPending) {
        coroutineContext.ensureActive()
        val response = ApiClient.request("GET", "/v1/payments/current", ApiClient.session, null)
        BillingManager.lastCheck = System.currentTimeMillis()
        if (response != null) {
            if (response.status in 200..299) {
                // Any other status, or a body that could not be read, falls through to the time
                // check and another poll.
                when (ApiClient.parseJson(response)?.optString("status")) {
                    "succeeded", "paid" -> {
                        AppPreferences.log("✅ Оплата прошла", false)
                        ApiClient.hello(context) // the new subscription comes with the hello
                        // compareAndSet keeps a state set meanwhile, such as a cancel, from being
                        // overwritten.
                        BillingManager.stateFlow.compareAndSet(PaymentPending, PaymentDone)
                        return
                    }
                    "canceled", "expired" -> {
                        BillingManager.stateFlow.compareAndSet(PaymentPending, PaymentExpired)
                        return
                    }
                }
            } else if (response.status != 404) {
                AppPreferences.log("⚠️ Проверка оплаты: HTTP ${response.status}", false)
                if (BillingManager.stateFlow.value == PaymentPending) BillingManager.showError("server")
                return
            }
        }
        // With the defaults, 15 * 60 * 1000 = 900000 ms, about 300 polls of 3000 ms plus request
        // time.
        if (System.currentTimeMillis() - started >= paymentWatchLimitMs) {
            BillingManager.stateFlow.compareAndSet(PaymentPending, PaymentExpired)
            return
        }
        delay(paymentPollMs)
    }
}
