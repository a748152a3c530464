package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт коллектору результат преобразования значения.
 */
fun <T, R> emitTransformed(transform: suspend (T) -> R): suspend FlowCollector<R>.(T) -> Unit =
    { value -> emit(transform(value)) }

/**
 * Передаёт коллектору результат объединения первых двух значений массива.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> emitCombined(transform: suspend (A, B) -> R): suspend FlowCollector<R>.(Array<Any?>) -> Unit =
    { values -> emit(transform(values[0] as A, values[1] as B)) }
