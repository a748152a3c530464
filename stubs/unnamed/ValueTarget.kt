package unnamed

// Stand-in for the target that a collected state value is written to.
class ValueTarget {
    @Volatile
    var value: Any? = null
}
