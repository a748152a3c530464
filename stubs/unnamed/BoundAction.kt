package unnamed

// Stand-in for a small bound callback. Kind 6 (a cancellation handler) removes request second
// from queue first; kind 22 binds handler scope first to input owner second.
class BoundAction(private val first: Any?, private val second: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            6 -> (first as RequestQueue).entries.remove(second)
            22 -> (second as InputOwner).handlerScope = first as HandlerScope
        }
    }
}
