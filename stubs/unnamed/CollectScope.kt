package unnamed

import kotlinx.coroutines.CoroutineScope

// Stand-in for the coroutine scope a state collection runs in.
interface CollectScope : CoroutineScope
