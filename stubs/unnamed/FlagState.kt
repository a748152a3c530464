package unnamed

// Stand-in for a boolean state flag (a mutableStateOf(false)).
class FlagState(@Volatile var value: Boolean = false)
