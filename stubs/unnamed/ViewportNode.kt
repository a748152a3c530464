package unnamed

// Stand-in for a scrollable container's bring-into-view node.
class ViewportNode(val scroller: ScrollerNode)
