package unnamed

// Stand-in for the renamed kotlinx Mutex a density delegate holds: the real kotlinx.coroutines Mutex.
class Mutex : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()
