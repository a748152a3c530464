package unnamed

import androidx.compose.runtime.State

// Stand-in for a source that has a current value and a stored state to compare it with.
class ValueSource(private val read: () -> Any?, val state: State<Any?>) {
    fun current(): Any? = read()
}
