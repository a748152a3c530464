package unnamed

// Stand-in for the input handed to a ScopedHandler.
data class HandlerInput(val value: Any?)
