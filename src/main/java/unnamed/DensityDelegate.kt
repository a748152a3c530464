/*
 * Forwards every Density member to the wrapped density and adds a mutex, unlocking only when it is
 * locked.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityDelegate(
    density: Density
) : Density by density {
    @JvmField val mutex = Mutex()

    suspend fun acquire() = mutex.lock()
    fun unlock() { if (mutex.isLocked) mutex.unlock() }
}
