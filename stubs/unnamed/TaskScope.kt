package unnamed

import kotlinx.coroutines.CoroutineScope

// Stand-in for the coroutine scope a flow task or handler runs in.
interface TaskScope : CoroutineScope
