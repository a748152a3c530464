package unnamed

// Stand-in for the thread an event was delivered on.
enum class ThreadMode { Main, Background }
