package unnamed

// Stand-in for a pointer-input node: its current input scope and the handler scope its blocks get.
class InputOwner(var handlerScope: HandlerScope) {
    var inputScope: InputScope? = null
}
