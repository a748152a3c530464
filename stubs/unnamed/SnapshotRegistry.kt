package unnamed

import java.util.concurrent.CopyOnWriteArrayList

// Stand-in for Compose's global snapshot: state changes are recorded as pending under the lock;
// sendNotifications hands them to the apply observers and clears them.
object SnapshotRegistry {
    @JvmField
    val lock = Any()
    @JvmField
    val globalState = GlobalState()
    private val observers = CopyOnWriteArrayList<(Set<Any?>) -> Unit>()

    class GlobalState {
        var pendingChanges: ChangeSet? = null
    }

    class ChangeSet : LinkedHashSet<Any?>() {
        fun hasEntries() = isNotEmpty()
    }

    @JvmStatic
    fun recordChange(state: Any?) {
        synchronized(lock) {
            (globalState.pendingChanges ?: ChangeSet().also { globalState.pendingChanges = it }).add(state)
        }
    }

    @JvmStatic
    fun registerApplyObserver(observer: (Set<Any?>) -> Unit): () -> Unit {
        observers.add(observer)
        return { observers.remove(observer) }
    }

    @JvmStatic
    fun sendNotifications() {
        val changes = synchronized(lock) {
            globalState.pendingChanges.also { globalState.pendingChanges = null }
        }
        if (changes != null && changes.hasEntries()) {
            for (observer in observers) observer(changes)
        }
    }
}
