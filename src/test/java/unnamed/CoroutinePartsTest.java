package unnamed;

import static org.junit.Assert.*;

import androidx.compose.runtime.*;
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class CoroutinePartsTest {
    /** The caller of suspend functions that do not suspend. */
    static final Continuation<Object> K = new Continuation<Object>() {
        public kotlin.coroutines.CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // Results are ignored, so K only fits calls that finish without suspending; a suspended
        // call passed K would have its result discarded.
        public void resumeWith(Object result) {
        }
    };

    /**
     * Blocks the test thread until block and every coroutine started in its scope finish, then
     * returns block's result. The raw cast lets a Java lambda with a trailing Continuation stand
     * in for a suspend block.
     */
    static Object run(Function2<CoroutineScope, Continuation, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /** Starts block at once in s (or in an unconfined scope). */
    static Deferred start(CoroutineScope s, Function2<CoroutineScope, Continuation, Object> block) {
        // A null scope gets a fresh unconfined scope that is not a child of any run call, so run
        // does not wait for it.
        s = s != null ? s : CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // UNDISPATCHED runs block on the calling thread up to its first suspension before async
        // returns, so the caller can assert queue state right after start.
        return BuildersKt.async(s, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) block);
    }

    @Test
    public void bringIntoViewQueue() throws Exception {
        ScrollerNode sc = new ScrollerNode(100f, 100f, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ViewportNode node = new ViewportNode(sc);
        BoundsSource src = LayoutTarget::getBounds;
        int[] y = {250, 210, 500, 502, 800};
        Deferred[] j = new Deferred[5];
        run((s, c) -> {
            for (int i = 0; i < 5; i++) {
                // With the animation held from the third on, the contained request queues after
                // its container and a newer, non-overlapping one cancels both.
                sc.setAnimating(i > 1);
                // Worked bounds: i=0 gives 0,250 to 9,259; i=2 gives 2,500 to 7,505, and i=3 gives
                // 3,502 to 6,505, inside it; i=4 gives 4,800 to 5,801, clear of both.
                Bounds b = new Bounds(i, y[i], 9 - i, y[i] + 9 - 2 * i);
                j[i] = start(s, (s2, c2) -> TaskContinuationKt.bringIntoView(node, new LayoutTarget(b), src, c2));
                // Expected sizes are 0, 0, 1, 2, 1. The first two finish at once and the third and
                // fourth wait. The fifth cancels them and waits alone.
                assertEquals(i < 2 ? 0 : i == 4 ? 1 : i - 1, sc.getRequestQueue().getEntries().getSize());
            }
            // 159 is 259, the first request's bottom, less 100. The second request, 210 to 217,
            // already lies within 159 to 259 and does not move it.
            assertEquals(159f, sc.getOffsetY(), 0);
            // The scroll stays held, so this request never completes; runBlocking waits for
            // children of s, and leaving it active would hang the test.
            j[4].cancel(null);
            assertEquals(0, sc.getRequestQueue().getEntries().getSize());
            // Containing the newest queued request but only partly overlapping its container, a
            // request cancels both.
            Deferred last = null;
            for (Bounds b : new Bounds[] {new Bounds(0, 300, 10, 310), new Bounds(2, 302, 4, 304), new Bounds(1, 301, 15, 305)}) {
                last = start(s, (s2, c2) -> TaskContinuationKt.bringIntoView(node, new LayoutTarget(b), src, c2));
            }
            assertEquals(1, sc.getRequestQueue().getEntries().getSize());
            // Cancelled for the same reason as j[4]: otherwise run never returns.
            last.cancel(null);
            return Unit.INSTANCE;
        });
        assertTrue(j[1].isCompleted() && j[2].isCancelled() && j[3].isCancelled());
        assertEquals("bringIntoView call interrupted by a newer, non-overlapping call",
                j[2].getCancellationException().getMessage());
    }

    @Test
    public void priceControllerAndRefresh() throws Exception {
        PriceUpdateController pc = new PriceUpdateController();
        // With Integer.MAX_VALUE as capacity, every send lands without a receiver, so tryReceive
        // can read the sends afterwards.
        SnapshotChannel ch = new SnapshotChannel(Integer.MAX_VALUE);
        pc.channel = ch;
        pc.onEvent(new Event(4), ThreadMode.Main, 0);
        pc.onEvent(new Event(4), ThreadMode.Main, 0);
        pc.onEvent(new Event(5), ThreadMode.Background, 0);
        // Three events leave one queued snapshot, the same object as the pending one.
        Snapshot snap = (Snapshot) ch.tryReceive();
        assertTrue(ch.tryReceive() == null && snap == pc.getPendingSnapshot());
        // A later Main event sends the pending snapshot again, wrapped in SnapshotEvent.
        pc.onEvent(new Event(5), ThreadMode.Main, 0);
        assertEquals(new SnapshotEvent(snap), ch.tryReceive());
        // K works only because modeSwitch returns here without suspending.
        ModeSwitchContinuationKt.modeSwitch(pc, (byte) 0, K);
        snap = (Snapshot) ch.tryReceive();
        pc.onEnd();
        assertEquals(new SnapshotEvent(snap), ch.tryReceive());
        // A rendezvous channel with no receiver rejects the flush; the snapshot is dropped anyway.
        pc.channel = new SnapshotChannel(0);
        pc.setPendingSnapshot(snap);
        pc.onCleared();
        assertNull(pc.getPendingSnapshot());
        run((s, c) -> new PriceRefreshJob(new Delayer(1), 500, ch).run(c));
        assertEquals(Arrays.asList(new Tick(500), new Pulse(new Tick(500))), Arrays.asList(ch.tryReceive(), ch.tryReceive()));
        PingPongSource pp = new PingPongSource();
        PingPongContinuationKt.pingPong(pp, true, 300, K);
        assertEquals(new kotlin.Pair<>(300L, 0L), pp.dispatcher.getLastRun());
    }

    @Test
    public void timeoutCleanupAndFrames() throws Exception {
        PointerEventHandlerCoroutine ph = new PointerEventHandlerCoroutine();
        Deferred[] w = new Deferred[1];
        long t0 = System.nanoTime();
        run((s, c) -> {
            w[0] = start(s, (s2, c2) -> ph.awaitPointerEvent(c2));
            // This run ends only once the waiter started in s ends too; the timeout ends it with
            // PointerEventTimeoutCancellationException.
            return new TimedEventEmitter(20, ph).awaitTimeout(c);
        });
        // 20 ms, the value given to TimedEventEmitter, is 20_000_000 ns.
        assertTrue(System.nanoTime() - t0 >= 20_000_000L);
        assertTrue(w[0].getCompletionExceptionOrNull() instanceof PointerEventTimeoutCancellationException);
        DensityDelegate dd = new DensityDelegate(androidx.compose.ui.unit.DensityKt.Density(2f, 1f));
        run((s, c) -> dd.acquire(c));
        assertTrue(dd.mutex.isLocked());
        // The byte chooses which cleanup runs. Both kind 4 through invoke and kind 0 through
        // invokeSuspend release the mutex.
        new CleanupCoroutine(dd, null, (byte) 4).invoke(null, null);
        assertFalse(dd.mutex.isLocked());
        // Relocked, as the previous cleanup released it.
        run((s, c) -> dd.acquire(c));
        new CleanupCoroutine(dd, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
        assertFalse(dd.mutex.isLocked());
        SuspendState st = new SuspendState();
        PendingValue pv = new PendingValue();
        // Not a child of any run call, so it can stay suspended. On the unconfined dispatcher it
        // resumes inside pv.complete, which is why getCompleted succeeds right after.
        Deferred got = start(null, (s, c) -> AtomicUtilsKt.runSuspending(st, true, pv, unnamed.Continuation.of(c)));
        assertTrue(st.started && got.isActive());
        pv.complete("v");
        assertEquals("v", got.getCompleted());
        st.value = 42;
        assertEquals(42, run((s, c) -> AtomicUtilsKt.readIn(st, CoroutineContext.of(Dispatchers.getIO()), unnamed.Continuation.of(c))));
    }

    @Test
    public void flowsAndChannels() throws Exception {
        FlowSink out = new FlowSink();
        run((s, c) -> TaskContinuationKt.emitFromProducer(s::getCoroutineContext, out, new ChannelSource(
                FlowKt.flowOf(1, 2), Dispatchers.getDefault(), -3, kotlinx.coroutines.channels.BufferOverflow.SUSPEND), c));
        Function2<Object, Continuation, Object> below3 = (v, c) -> (Integer) v < 3;
        GuardedCollector g1 = new GuardedCollector(new kotlin.jvm.internal.Ref.BooleanRef(), out, below3, (byte) 1);
        // Works like dropWhile: 1 is dropped while below3 holds, then 3 fails it and sets the
        // flag, so the last 1 passes too. out gains 3 and 1.
        for (int v : new int[]{1, 3, 1}) {
            g1.emit(v, K);
        }
        new GuardedCollector(out, Dispatchers.getDefault()).emit(7, K);
        // 4 times 10 gives the 40 expected below.
        InvokeContinuationKt.emitTransformed((v, c) -> (Integer) v * 10).invoke(out, 4, K);
        InvokeContinuationKt.emitCombined((a, b, c) -> "" + a + b).invoke(out, new Object[]{"x", "y"}, K);
        assertEquals(Arrays.asList(1, 2, 3, 1, 7, 40, "xy"), out.getReceived());
        assertEquals(16, FlowDefaults.DEFAULT_CONCURRENCY);
        SnapshotMutationPolicy p = SnapshotStateKt.structuralEqualityPolicy();
        MutableState flag = SnapshotStateKt.mutableStateOf(false, p);
        Function2<Object, Object, Boolean> same = Object::equals;
        GuardedCollector g0 = new GuardedCollector(flag, new ValueSource(() -> 5, SnapshotStateKt.mutableStateOf(5, p)),
                SnapshotStateKt.mutableStateOf(same, p), (byte) 0);
        g0.emit(true, K);
        Object was = flag.getValue();
        g0.emit(false, K);
        assertEquals("true false", was + " " + flag.getValue());
        StateHolder holder = new StateHolder();
        ValueTarget target = new ValueTarget();
        // The current value reaches target at once, before any change.
        Deferred col = start(null, (s, c) -> TaskContinuationKt.collectHolder(s::getCoroutineContext, holder, target, c));
        assertEquals(new TimeValue(0L), target.getValue());
        holder.state.setValue(new TimeValue(5L));
        // Without sending notifications the snapshot write is not seen, and target keeps 0.
        SnapshotRegistry.sendNotifications();
        assertEquals(new TimeValue(5L), target.getValue());
        col.cancel(null);
        // drainNotifications passes changes to the observers; a failing one cancels the channel.
        NotifyChannel nc = new NotifyChannel();
        // scheduled is static and shared across tests, so it is reset first.
        ApplyScheduler.scheduled.set(false);
        Object[] seen = new Object[1];
        kotlin.jvm.functions.Function0 off = SnapshotRegistry.registerApplyObserver(set -> {
            seen[0] = set;
            if (set.contains("boom")) {
                throw new IllegalStateException();
            }
            return Unit.INSTANCE;
        });
        Deferred d = start(null, (s, c) -> TaskContinuationKt.drainNotifications(nc, c));
        for (String change : new String[]{"s1", "boom"}) {
            SnapshotRegistry.recordChange(change);
            ApplyScheduler.schedule(nc);
            // The observer has already run by now, since drainNotifications was started
            // unconfined.
            assertTrue(((java.util.Set) seen[0]).contains(change));
        }
        // Unregistered so later changes do not reach this observer, which throws on "boom".
        off.invoke();
        assertTrue(d.getCompletionExceptionOrNull() instanceof IllegalStateException);
        // The failure cancelled the channel, so signalling it reports false.
        assertFalse(nc.signal());
    }

    @Test
    public void eventsAndHandlers() throws Exception {
        EventSink es = new EventSink();
        FlowSink got = new FlowSink();
        // Started first and unconfined, so it is already collecting when the event goes out.
        Deferred sub = start(null, (s, c) -> es.getInteractions().collect(got, c));
        CompletionHandle h = new CompletionHandle();
        TaskContinuationKt.emitEvent(es, new SinkEvent("press"), h, K);
        assertTrue(got.getReceived().contains(new SinkEvent("press")) && h.getDone().isCompleted());
        sub.cancel(null);
        FlagState flag = new FlagState(false);
        SessionState ss = new SessionState(flag, new ExclusiveMutex(), Priority.Default);
        Object[] seen = new Object[2];
        run((s, c) -> TaskContinuationKt.runExclusive(ss, new MutexReceiver() {
        }, (scope, c2) -> seen[1] = flag.getValue(), c));
        assertTrue((Boolean) seen[1] && !flag.getValue());
        HandlerScope hs = new HandlerScope() {
        };
        InputOwner owner = new InputOwner(new HandlerScope() {
        });
        TaskContinuationKt.runScopeAction(hs, (bind, c) -> {
            bind.invoke(null);
            return null;
        }, owner, K);
        InputScope in = new InputScope() {
        };
        TaskContinuationKt.forwardInput(in, owner, (scope, c) -> seen[0] = scope, K);
        // The block sees hs, bound on owner by runScopeAction, not the scope owner was built with.
        assertTrue(seen[0] == hs && owner.getInputScope() == in);
    }
}
