package unnamed

// Stand-in for an action given a BoundAction that binds a handler scope to its owner.
fun interface ScopeAction {
    suspend fun invoke(bind: BoundAction)
}
