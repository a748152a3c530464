package unnamed

// Stand-in for the receiver handed to a block run under an ExclusiveMutex.
interface MutexReceiver : InputScope
