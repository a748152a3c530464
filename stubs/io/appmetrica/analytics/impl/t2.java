package io.appmetrica.analytics.impl;

/** Stand-in for an AppMetrica SDK internal (obfuscated name t2): an SDK task; a(task) runs it unless cancelled. */
public final class t2 {
    private final Runnable task;
    public volatile boolean cancelled;

    public t2(Runnable task) {
        this.task = task;
    }

    public static void a(t2 task) {
        if (!task.cancelled) {
            task.task.run();
        }
    }
}
