/*
 * Packs three unrelated flow collectors into one class whose untyped fields are read according to
 * kind. Each caller must fill first, second and third in the layout its kind expects, or the casts
 * in emit fail. The file-level suppression allows calls to coroutine-library internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Коллектор с тремя режимами: 0 — обновляет состояние по булевому потоку,
 * 1 — пропускает значения, пока предикат выполняется, 2 — передаёт значения в другом контексте.
 */
@Suppress("UNCHECKED_CAST")
class GuardedCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Kind 2 layout: first is the emit context, second its thread context elements, third a lambda
     * that forwards to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        emitTo(downstream),
        2
    )

    override suspend fun emit(value: Any?) {
        // Any kind other than 0 or 1 is handled as kind 2.
        when (kind.toInt()) {
            0 -> {
                // On true, the predicate in third gets the source's current value and its state
                // value; on false, the state becomes false without calling it.
                val source = second as ValueSource
                (first as MutableState<Boolean>).value = if (value as Boolean) {
                    (third as State<(Any?, Any?) -> Boolean>).value(source.current(), source.state.value)
                } else {
                    false
                }
            }
            1 -> {
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                // Once set, the flag stays set, so every value after the first failing one passes.
                // Example: predicate x < 3 on 1, 2, 5, 1 emits 5 and 1.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second as Any,
                third as suspend (Any?) -> Unit
            )
        }
    }

    private companion object {
        /**
         * Wraps downstream.emit as a lambda so withContextUndispatched can call it.
         */
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
