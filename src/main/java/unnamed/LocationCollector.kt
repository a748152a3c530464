/*
 * Returns a pointer-input block that records the id and position of one held pointer from the
 * first down until every pointer lifts, then sets the tracker id to -1.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

/**
 * Следит за нажатым указателем и сохраняет его id и позицию в [tracker].
 */
fun trackPointer(tracker: TouchTracker): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
        // Keeps the tracked pointer when it is still pressed; otherwise it switches to the last
        // pressed one.
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.lastOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.position = change.position
        }
        if (pressed.isEmpty()) {
            tracker.pointerId = PointerId(-1L)
            break
        }
    }
}
