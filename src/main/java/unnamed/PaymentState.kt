package unnamed

/** The state of a payment the user started (BillingManager.stateFlow). */
sealed class PaymentState

/** Nothing started. */
object PaymentIdle : PaymentState()

/** The checkout page is open; the payment is being watched. */
object PaymentPending : PaymentState()

/** Paid. */
object PaymentDone : PaymentState()

/** Not paid in time, or cancelled. */
object PaymentExpired : PaymentState()

/** Failed with a reason: no_browser, unavailable, server, network. */
data class PaymentError(val reason: String) : PaymentState()
