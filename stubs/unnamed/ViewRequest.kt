package unnamed

import kotlinx.coroutines.CancellableContinuation

// Stand-in for a queued bring-into-view request: its bounds lambda and the caller to resume.
class ViewRequest(val bounds: () -> Bounds?, val continuation: CancellableContinuation<Unit>)
