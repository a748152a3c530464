package unnamed

// Stand-in for the receiver scope a pointer-input or scroll block runs with.
interface InputScope
