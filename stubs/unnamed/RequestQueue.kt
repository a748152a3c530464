package unnamed

// Stand-in for the bring-into-view request queue: entries ordered from outermost (front) to the
// innermost / newest (end).
class RequestQueue {
    val entries = Entries()

    class Entries {
        var items = arrayOfNulls<Any?>(16)
        var size = 0

        fun insert(index: Int, item: Any?) {
            if (size == items.size) items = items.copyOf(size * 2)
            System.arraycopy(items, index, items, index + 1, size - index)
            items[index] = item
            size++
        }

        fun removeAt(index: Int): Any? {
            val item = items[index]
            System.arraycopy(items, index + 1, items, index, size - index - 1)
            items[--size] = null
            return item
        }

        fun remove(item: Any?): Boolean {
            for (i in 0 until size) {
                if (items[i] === item) {
                    removeAt(i)
                    return true
                }
            }
            return false
        }
    }
}
