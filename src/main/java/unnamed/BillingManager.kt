/*
 * Keeps one shared payment state and the background watcher tied to it. showError moves the state
 * to an error, startWatching launches a watcher only while a payment is pending, and
 * resetIfFinished cancels the watcher and returns to idle once the payment has ended.
 * startWatching needs context to be set beforehand, or it launches nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BillingManager {
    var context: Context? = null
    var scope: CoroutineScope? = null
    var job: Job? = null

    var lastCheck: Long? = null

    /**
     * Starts idle; startWatching acts only on PaymentPending, resetIfFinished only on done, error
     * or expired.
     */
    val stateFlow: MutableStateFlow<PaymentState> = MutableStateFlow(PaymentIdle)


    /**
     * Показать ошибку и перейти в ErrorState.
     */
    fun showError(reason: String) {
        // The state is set before reporting, so collectors see the error even if the report
        // throws.
        stateFlow.value = PaymentError(reason)
        ErrorReporter.report(reason)

    }

    /**
     * Запускает ожидание оплаты, если оно ещё не идёт.
     */
    fun startWatching() {
        if (stateFlow.value == PaymentPending) {
            val current = job
            // A finished or cancelled job counts as absent and can be replaced, while an active
            // one blocks a second launch.
            if (current == null || !current.isActive) {
                val appContext = context
                if (appContext != null) {
                    // The scope is created once and reused; its SupervisorJob keeps a failed
                    // watcher from cancelling the scope.
                    val currentScope = scope
                        ?: CoroutineScope(SupervisorJob() + Dispatchers.IO).also { scope = it }
                    job = currentScope.launch { watchPayment(appContext) }
                }
            }
        }
    }

    /**
     * Отменяет ожидание и сбрасывает завершённое состояние.
     */
    fun resetIfFinished() {
        val value = stateFlow.value
        // Idle and pending states return early, so a running watcher is not cancelled here.
        if (value !is PaymentDone && value !is PaymentError && value !is PaymentExpired) {
            return
        }
        job?.cancel()
        job = null
        stateFlow.value = PaymentIdle
    }

    /**
     * Открывает окно оплаты; при ошибке пишет сообщение и возвращает false.
     */
    suspend fun verifyPayment(context: Context, paymentUrl: String): Boolean {
        try {
            val intent = TabIntentBuilder().build()
            // The page is opened on the main thread, and an exception from building or opening it
            // reaches the catch.
            withContext(Dispatchers.Main) {
                intent.open(context, paymentUrl)
            }
        } catch (e: Exception) {
            AppPreferences.log("\u26a0\ufe0f Окно оплаты не открылось: ".plus(e.javaClass.simpleName), false)
            return false
        }
        return true

    }
}
