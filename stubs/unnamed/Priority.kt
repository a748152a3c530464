package unnamed

// Stand-in for Compose's MutatePriority: a block may interrupt one of the same or lower priority.
enum class Priority { Default, UserInput, PreventUserInput }
