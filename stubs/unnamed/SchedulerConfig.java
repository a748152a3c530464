package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for kotlinx.coroutines.scheduling's tasks settings (system properties with their defaults). */
public final class SchedulerConfig {
    public static final int corePoolSize = (int) FlagReader.readBounded(
            "kotlinx.coroutines.scheduler.core.pool.size", Math.max(2, SystemInfo.processorCount), 1L, 2097150L);
    public static final int maxPoolSize = (int) FlagReader.readBounded(
            "kotlinx.coroutines.scheduler.max.pool.size", 2097150L, corePoolSize, 2097150L);
    public static final long idleKeepAliveNs = TimeUnit.SECONDS.toNanos(FlagReader.readBounded(
            "kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerConfig() {
    }
}
