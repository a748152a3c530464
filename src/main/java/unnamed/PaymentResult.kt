package unnamed

/** The outcome of asking the app server for a payment (runPaymentFlow). */
sealed class PaymentResult

/** The payment was created; payment is a [Payment]. */
class PaymentCreated(@JvmField val payment: Payment) : PaymentResult()

/** The server answered with a non-2xx status and an error code. */
class PaymentFailed(@JvmField val status: Int, @JvmField val error: String?) : PaymentResult()

/** No answer, or a 2xx answer that could not be read. */
object PaymentNetworkError : PaymentResult()
