package unnamed

// Stand-in for the lambda read by a snapshot flow: kind 0 reads the holder's state value.
class StateRead(private val holder: StateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.state.value
}
