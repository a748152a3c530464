package unnamed

// Stand-in for a pointer-input handler run in a task scope with its input.
fun interface ScopedHandler {
    suspend fun handle(scope: TaskScope, input: HandlerInput)
}
