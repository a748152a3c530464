package unnamed

// Stand-in for a scroll/drag session's state: its active flag (FlagState), its ExclusiveMutex and
// the Priority its blocks run at.
class SessionState(
    val activeFlag: Any = FlagState(),
    val mutex: Any = ExclusiveMutex(),
    val priority: Any = Priority.Default,
)
