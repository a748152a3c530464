package unnamed

// Stand-in for the scope a pointer-input handler block runs in.
interface HandlerScope
