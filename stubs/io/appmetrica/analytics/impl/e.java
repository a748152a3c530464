package io.appmetrica.analytics.impl;

/** Stand-in for an AppMetrica SDK internal (obfuscated name e): an SDK callback that a() delivers. */
public final class e {
    private final Runnable callback;

    public e(Runnable callback) {
        this.callback = callback;
    }

    public void a() {
        callback.run();
    }
}
