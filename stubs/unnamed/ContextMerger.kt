package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.newCoroutineContext

// Stand-in for kotlinx's newCoroutineContext: the scope's context plus the added one.
object ContextMerger {
    @JvmStatic
    fun merge(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}
