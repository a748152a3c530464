package unnamed;

/** Stand-in for kotlinx.coroutines' AVAILABLE_PROCESSORS. */
public final class SystemInfo {
    public static final int processorCount = Math.max(1, Runtime.getRuntime().availableProcessors());

    private SystemInfo() {
    }
}
