package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Stand-in for a scrollable container's scroller: a viewport (width x height at offsetX/offsetY
// in content coordinates) that animates to bring queued requests into view.
class ScrollerNode(
    val width: Float,
    val height: Float,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined),
) {
    var offsetX = 0f
    var offsetY = 0f
    val requestQueue = RequestQueue()
    @Volatile
    var animating = false

    fun launchAnimation(delayMillis: Long) {
        animating = true
        scope.launch {
            try {
                delay(delayMillis)
                val list = requestQueue.entries
                while (list.size > 0) {
                    val last = list.removeAt(list.size - 1) as ViewRequest
                    last.bounds()?.let { scrollTo(it) }
                    if (last.continuation.isActive) last.continuation.resume(Unit)
                    var i = list.size - 1
                    while (i >= 0) {
                        val request = list.items[i] as ViewRequest
                        val bounds = request.bounds()
                        if (bounds == null || isInView(this@ScrollerNode, bounds, 0L, 0L, 3)) {
                            list.removeAt(i)
                            if (request.continuation.isActive) request.continuation.resume(Unit)
                        }
                        i--
                    }
                }
            } finally {
                animating = false
            }
        }
    }

    /**
     * Jumps at once to the nearest offset that shows the bounds; Compose's bring-into-view
     * animates the scroll instead.
     */
    fun scrollTo(bounds: Bounds) {
        offsetX = adjust(offsetX, width, bounds.left, bounds.right)
        offsetY = adjust(offsetY, height, bounds.top, bounds.bottom)
    }

    private fun adjust(offset: Float, size: Float, start: Float, end: Float): Float = when {
        start < offset || end - start > size -> start
        end > offset + size -> end - size
        else -> offset
    }

    companion object {
        @JvmStatic
        fun isInView(scroller: ScrollerNode, bounds: Bounds, size: Long, offset: Long, mask: Int): Boolean {
            val w = if (mask and 1 != 0) scroller.width else Float.fromBits((size ushr 32).toInt())
            val h = if (mask and 1 != 0) scroller.height else Float.fromBits(size.toInt())
            val x = if (mask and 2 != 0) scroller.offsetX else Float.fromBits((offset ushr 32).toInt())
            val y = if (mask and 2 != 0) scroller.offsetY else Float.fromBits(offset.toInt())
            return bounds.left >= x && bounds.right <= x + w && bounds.top >= y && bounds.bottom <= y + h
        }
    }
}
