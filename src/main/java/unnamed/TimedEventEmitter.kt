package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay

/**
 * Ждёт [timeMillis] в два шага и завершает ожидание указателя исключением тайм-аута.
 */
class TimedEventEmitter(
    private val timeMillis: Long,
    private val handler: PointerEventHandlerCoroutine
) {
    suspend fun awaitTimeout() {
        // The total wait equals timeMillis with the last 8 ms separate; for example 500 gives 492
        // then 8.
        delay(timeMillis - 8L)
        delay(8L)

        handler.pointerAwaiter?.resumeWithException(PointerEventTimeoutCancellationException(timeMillis))
    }
}
