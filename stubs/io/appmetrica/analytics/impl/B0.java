package io.appmetrica.analytics.impl;

/** Stand-in for an AppMetrica SDK internal (obfuscated name B0): a deferred SDK step that o() runs once. */
public final class B0 {
    private Runnable step;

    public B0(Runnable step) {
        this.step = step;
    }

    public void o() {
        Runnable current = step;
        step = null;
        if (current != null) {
            current.run();
        }
    }
}
