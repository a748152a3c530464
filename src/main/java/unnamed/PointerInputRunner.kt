/*
 * Suspends while invoking the scope node with its event handler as receiver.
 */
package unnamed

class PointerInputRunner(private val scope: PointerInputNode) { suspend fun run() { with(scope.eventHandler) { scope.invoke() } } }
