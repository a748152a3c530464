package unnamed

// Stand-in for the layout coordinates of an item to bring into view; bounds null while unplaced.
class LayoutTarget(@Volatile var bounds: Bounds?)
