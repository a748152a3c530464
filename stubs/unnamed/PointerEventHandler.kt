package unnamed

// Stand-in for Compose's PointerInputEventHandler: the gesture code a pointer input node runs
// with the node as its receiver.
fun interface PointerEventHandler {
    suspend operator fun PointerInputNode.invoke()
}
