package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an AppMetrica SDK internal (obfuscated name y1): an event buffer. Events wait in
 * the buffer until e() flushes them; a(events) sends a batch at once. Sent events are kept (no
 * network): the SDK's reporting is not part of this app's work.
 */
public final class y1 {
    public static final List<Object> SENT = new ArrayList<>();
    private final List<Object> pending = new ArrayList<>();

    public synchronized void report(Object event) {
        pending.add(event);
    }

    public static void a(Object[] events) {
        synchronized (SENT) {
            SENT.addAll(Arrays.asList(events));
        }
    }

    public synchronized void e() {
        a(pending.toArray());
        pending.clear();
    }
}
