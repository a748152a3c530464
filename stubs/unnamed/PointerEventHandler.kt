package unnamed

// Stand-in for Compose's PointerInputEventHandler: the gesture code a pointer input node runs
fun interface PointerEventHandler {
    suspend operator fun PointerInputNode.invoke()
}
