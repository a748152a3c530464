package io.appmetrica.analytics.impl;

/** Stand-in for an AppMetrica SDK internal (obfuscated name Ib): a periodic SDK job; a(job) runs it and counts the run. */
public final class Ib {
    private final Runnable job;
    public int runs;

    public Ib(Runnable job) {
        this.job = job;
    }

    public static void a(Ib ib) {
        ib.runs++;
        ib.job.run();
    }
}
