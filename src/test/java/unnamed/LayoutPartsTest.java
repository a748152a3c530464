package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import io.appmetrica.analytics.impl.*;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutPartsTest {
    static final Application APP = RuntimeEnvironment.getApplication();

    /**
     * A stub whose measure and layout do nothing; maxX carries the width w that the parent sees.
     */
    static LayoutNode node(int w) {
        LayoutNode n = new LayoutNode() {
            public int measure(Measurable m) { return 0; }
            public void layout(long p, float z, Scope s) { }
        };
        n.maxX = w;
        return n;
    }

    /**
     * x's raw bits fill the high 32 bits and y's the low 32. The mask keeps a negative y's sign
     * from filling the high half.
     */
    static long f2(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * A zero-length segment, so the feature sits at a single point.
     */
    static Feature at(float x, float y) {
        return new Feature(List.of(CubicSegment.straightLine(x, y, x, y)));
    }

    static <T> T px(Class<T> type, InvocationHandler h) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h));
    }

    /**
     * Every method returns text, so the proxy only fits calls returning String or Object; others
     * fail with ClassCastException.
     */
    static <T> T el(Class<T> type, String text) {
        return px(type, (p, m, a) -> text);
    }

    static ComposeSwitchLambda lam(int kind) {
        return new ComposeSwitchLambda((byte) kind);
    }

    @Test
    public void layoutAndValues() {
        PaddingModifierNode pad = new PaddingModifierNode();
        pad.paddingValues = new PaddingImpl(8, 0, 4, 0);
        long[] seen = {0};
        var ms = MeasureScope.of(1f, LayoutDirectionKind.Ltr);
        // Child width 50 plus padding 8 and 4 gives 62.
        assertEquals(62, pad.measure(ms, c -> { seen[0] = c; return node(50); }, PackedInt.of(0, 100, 0, 100)).width);
        // The child was offered 100 less 8 and 4, which is 88.
        assertEquals(88, PackedInt.maxX(seen[0]));
        pad.paddingValues = new PaddingImpl(-1, 0, 0, 0);
        // A negative padding is rejected.
        assertThrows(IllegalArgumentException.class, () -> pad.measure(ms, c -> node(0), PackedInt.UNBOUNDED));

        LayoutNode n = node(0);
        n.setSizeSpec(PackedInt.of(0, 20, 10, 40));
        n.setOrigin(30L << 32 | 5);
        assertEquals(-5L << 32 | 2, n.offset);
        assertEquals(List.of(30, 5), List.of(n.originX(), n.originY()));
        // A second setOrigin with the same origin must leave a changed maxX alone.
        n.maxX = 99;
        n.setOrigin(30L << 32 | 5);
        assertEquals(99, n.maxX);

        AnimationVector a = new AnimationVector(1), v = new AnimationVector(3);
        // Three-argument calls, the duration, return 100. Other calls return a vector built from
        // the first argument, the play time.
        VectorizedSpec inner = px(VectorizedSpec.class, (p, m, x) -> x.length == 3 ? 100L : new AnimationVector((Long) x[0]));
        DelayedSpec d = new DelayedSpec(inner, 40);
        // 100 from the inner spec plus the delay of 40 gives 140.
        assertEquals(140, d.getDurationNanos(a, a, v));
        // Before the delay ends, the initial value comes back unchanged.
        assertSame(a, d.getValueFromNanos(39, a, a, v));
        // At 50 the inner spec is asked for 50 less 40, which is 10.
        assertEquals(10f, d.getValueFromNanos(50, a, a, v).get(0), 0);
        assertSame(v, d.getVelocityFromNanos(39, a, a, v));
        assertNotEquals(new DelayedSpec(inner, 41), d);

        assertEquals(70, new HorizontalCrossAxisAlignment(HorizontalAligner.END).roundedHalfOffset(30, 100, LayoutDirectionKind.Ltr));
        // 0x10003 and 3 compare equal, so bit 16 does not take part.
        assertEquals(new PointerIconType(0x10003), new PointerIconType(3));
        assertNotEquals(new PointerAxisValue(2), new PointerAxisValue(1));
        TimedDataPoint p = new TimedDataPoint(), q = new TimedDataPoint();
        // -0f differs from the default 0f, so equality compares bits rather than using ==.
        q.dataPoint = -0f;
        assertNotEquals(p, q);
        BackPressCallback cb = new BackPressCallback(true) { public void handleOnBackPressed() { } };
        assertNotEquals(new BackCallbackInfo(cb, null), new BackCallbackInfo(cb, el(LifecycleOwnerHandle.class, "")));
        // The sum is 2 and the second term is 2, so DEFAULT holds 0.
        assertEquals(2f, FloatDefault.DEFAULT.value + new FloatDefault(2, 2f).value, 0);
        assertArrayEquals(new Object[] {OptionValues.FIRST, OptionValues.SECOND}, DocumentOptions.ALL);

        RectRulers rect = new RectRulers("r");
        RulerValues cache = new RulerValues();
        // -1L, with every bit set, adds no values.
        BorderSpacingUtil.applyInsets(cache, rect, -1L, 100, 50);
        assertTrue(cache.values.isEmpty());
        // Four 16-bit fields hold 1, 2, 3 and 4 from high to low. The last two are taken from 100
        // and 50, giving 97 and 46.
        BorderSpacingUtil.applyInsets(cache, rect, 1L << 48 | 2L << 32 | 3L << 16 | 4, 100, 50);
        assertEquals(List.of(1, 2, 97, 46), List.copyOf(cache.values.values()));
    }

    @Test
    public void appUtilsHelpers() {
        // The second argument packs ints 3 and -1 (low word 0xFFFFFFFF), so 1.5 plus 3 is 4.5 and
        // 2 less 1 is 1.
        assertEquals(f2(4.5f, 1f), AppUtils.addOffsets(f2(1.5f, 2f), 3L << 32 | 0xFFFFFFFFL));
        // Halves round up: 2.5 becomes 3 and -2.5 becomes -2, stored as low word 0xFFFFFFFE.
        assertEquals(3L << 32 | 0xFFFFFFFEL, AppUtils.roundToPixels(f2(2.5f, -2.5f)));
        assertEquals(3f, AppUtils.cubeRoot(27f), 1e-4);
        // A fraction above 1 extrapolates: 5 + (10 - 5) × 2 = 15.
        assertEquals(15f, AppUtils.lerpFloat(5, 10, 2f), 0);
        // An index equal to the size is allowed; one past it throws.
        AppUtils.checkToIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> AppUtils.checkToIndex(4, 3));
        long tall = PackedInt.of(0, PackedInt.INFINITY, 0, 10);
        // An infinite maximum in the second slot passes the vertical check and fails the
        // horizontal one.
        AppUtils.checkScrollConstraints(tall, ScrollAxis.Vertical);
        assertThrows(IllegalStateException.class, () -> AppUtils.checkScrollConstraints(tall, ScrollAxis.Horizontal));
        Exception e = new Exception();
        assertSame(e, ((Result.Failure) AppUtils.unwrapValue(new ResultWrapper(e))).exception);
        assertSame(ComposeModifiers.nullMarker, AppUtils.wrapNullable(null).value);
        assertArrayEquals(new String[] {"a"}, AppUtils.toStringArray(AppUtils.wrapText("a")));
        assertEquals("PointerId(value=7)", AppUtils.pointerIdToString(7));

        Feature f = new Feature(List.of(CubicSegment.straightLine(0, 0, 2, 0)));
        // 25 is the squared distance to 4,4 from 1,0, the middle of the segment 0,0 to 2,0: 9 plus
        // 16.
        assertEquals(25f, AppUtils.distanceSquared(f, at(4, 4)), 0);
        // Corners of differing convexity yield Float.MAX_VALUE.
        assertEquals(Float.MAX_VALUE, AppUtils.distanceSquared(new CornerFeature(f.cubics, true), new CornerFeature(f.cubics, false)), 0);
        IndexedList cs = new IndexedList(), ps = new IndexedList();
        for (int i = 0; i < 5; i++) {
            cs.add(new ProgressFeature(i, at(i * 10, 0)));
        }
        for (float x : new float[] {20, 0, 100}) {
            ps.add(new ProgressFeature(0, at(x, 0)));
        }
        // The point at 100 is matched with the feature at 10, not the nearer one at 40, so this is
        // not a plain nearest-neighbour pick.
        assertEquals(List.of(cs.get(2), cs.get(0), cs.get(1)), AppUtils.findShortestPath(ps, cs));
        assertThrows(NoSuchElementException.class, () -> AppUtils.findShortestPath(ps, new IndexedList()));

        SemanticsConfig sc = new SemanticsConfig();
        sc.set(SemanticsActions.onLongClick, "x");
        assertTrue(AppUtils.hasClickAction(new SemanticsHolder(sc)));
        // Setting the role to noneRole removes the click action despite the long click.
        sc.set(SemanticsProperties.role, NodeKeys.noneRole);
        assertFalse(AppUtils.hasClickAction(new SemanticsHolder(sc)));

        long red = ColorFactory.create(1, 0, 0, 1, RgbSpace.SRGB);
        assertEquals(0.9175f, PackedColor.red(new ColorSpaceTransform(RgbSpace.SRGB, RgbSpace.DISPLAY_P3).transform(red)), 2e-3);
        assertEquals(0.2757f, PackedColor.green(new ColorSpaceTransform(RgbSpace.SRGB, RgbSpace.PRO_PHOTO_RGB).transform(red)), 3e-3);

        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = -8;
        fm.descent = 2;
        // The 15 is split in the ratio of the old ascent 8 to descent 2: 12 above and 3 below.
        new FixedLineHeightSpan(15).chooseHeight("", 0, 0, 0, 0, fm);
        assertEquals(List.of(-12, 3), List.of(fm.ascent, fm.descent));
        // These are Paint flags 1, 2 and 4: anti-alias, filter-bitmap and dither.
        assertEquals(7, AppUtils.toNativePaint(AppUtils.createPaint()).getFlags() & 7);
        assertTrue(AppUtils.loadBase64Arrays(APP.getResources(), 0).isEmpty());
        assertNull(AppUtils.findEmojiProvider(APP));
        LayoutView lv = new LayoutView(APP);
        lv.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        LayoutTreeNode ln = new LayoutTreeNode();
        ln.nodes.outerCoordinator.positionInRoot = f2(3.4f, 5.6f);
        AppUtils.placeCentered(lv, ln);
        // 26 is 6, the rounded y of 5.6, plus the measured height 20.
        assertEquals(26, lv.getBottom());
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        var bars = act.getWindow().getInsetsController();
        WindowInsetsHelper.setLightStatusBars(bars, 8);
        WindowInsetsHelper.setLightNavigationBars(bars, 16);
        WindowInsetsHelper.clearSystemBarsAppearance(bars, 16);
        // 8 and 16 are the light status bar and light navigation bar appearance bits; clearing 16
        // leaves 8.
        assertEquals(8, bars.getSystemBarsAppearance());
        assertNotNull(WindowInsetsHelper.createOverlayContext(APP.createDisplayContext(act.getWindowManager().getDefaultDisplay())));
    }

    @Test
    public void nodesAndHandlers() {
        ElementKey key = new ElementKey("k");
        NodeHandler h = (x, y) -> null;
        assertSame(h, ((KeyedNode) new NodeElement(key, h, "t").create()).handler);
        // Equality ignores the handler.
        assertEquals(new NodeElement(key, null, "t"), new NodeElement(key, h, "t"));
        MeasureNode mn = new MeasureNode();
        MeasureNodeAdapter ad = new MeasureNodeAdapter(new MeasureNodeSource(mn));
        assertSame(mn, ad.create());
        // Two adapters over distinct sources differ even when they share the node.
        assertNotEquals(new MeasureNodeAdapter(new MeasureNodeSource(mn)), ad);
        StringHolderNode sh = new StringHolderNode();
        assertSame(sh, sh.getSelf(null));
        CloneableWrapper cw = new CloneableWrapper(Context.EMPTY);
        assertSame(Context.EMPTY, ((CloneableWrapper) cw.clone()).getContext());
        assertSame(Context.EMPTY, ((ContextWrapper2) new ContextWrapper2(Context.EMPTY).clone()).getContext());

        FocusTargetNode t = new FocusTargetNode(), child = new FocusTargetNode();
        FocusNodeOwner owner = new FocusNodeOwner("v", t);
        assertEquals("v", new FocusedNodeLookup(owner, (byte) 0).invoke());
        FocusedNodeLookup look = new FocusedNodeLookup(owner, (byte) 1);
        assertNull(look.invoke());
        t.nodeState.focusable = true;
        t.focusState = FocusState.Active;
        assertSame(t, look.invoke());
        t.focusState = FocusState.ActiveParent;
        t.host = new OwnerView(null);
        // ActiveParent with no active target in the owner yields null.
        assertNull(look.invoke());
        t.layoutNode = "L";
        child.parentTarget = t;
        t.host.focusOwner.activeTarget = child;
        // Once the owner's active target is a child of t, that child is returned.
        assertSame(child, look.invoke());

        ViewModel vm = new ViewModel();
        vm.fontSize = 14;
        List<Object> list = new ArrayList<>();
        // There is no pending marker, so nothing is added and false comes back.
        assertEquals(false, new ChangeHandler(vm, (byte) 0).invoke(list));
        vm.uiState.pending = new MarkerEntry(new Appearance("a", null, List.of(), 1, 0, 1, 1f, LayoutDirectionKind.Ltr, null, 0), null, 5);
        assertEquals(true, new ChangeHandler(vm, (byte) 0).invoke(list));
        // The marker is added with the view model's font size, 14.
        assertEquals(14f, ((MarkerEntry) list.get(0)).appearance.style.fontSize, 0);
        assertEquals(false, new ChangeHandler(vm, (byte) 2).invoke(true));
        new ChangeHandler(vm, (byte) 1).invoke(new Position("p"));
        Selection sel = vm.selection;
        new ChangeHandler(vm, (byte) 1).invoke(new Position("q"));
        // The second position updates the existing selection in place.
        assertSame(sel, vm.selection);
        assertEquals(new Position("q"), sel.overlay.text);
        boolean[] pinned = {true};
        vm.onSelectionChanged = s -> pinned[0] = ((Selection) s).pinned;
        // The callback sees an unpinned selection, while the earlier object stays pinned.
        assertEquals(true, new ChangeHandler(vm, (byte) 2).invoke(true));
        assertTrue(!pinned[0] && sel.pinned);

        OperationObserver ob = new OperationObserver();
        OperationArgs args = new OperationArgs(null, new Object[] {new ChangeKey("")});
        PriceSetApplier.INSTANCE.apply(args, null, null, ob, null);
        // With priceSet unset, nothing is recorded.
        assertTrue(ob.changes.isEmpty());
        ob.priceSet = Set.of(1);
        PriceSetApplier.INSTANCE.apply(args, null, null, ob, null);
        assertEquals(List.of(1), List.copyOf((Set<?>) ob.localPriceSets.get(args.getObject(0))));
        SlotEditor slots = new SlotEditor();
        slots.begin("g");
        NoOpNode.INSTANCE.apply(args, null, slots, ob, null);
        assertEquals(List.of("g"), slots.closed);
    }

    @Test
    public void zoomAndPointer() throws Exception {
        MapState map = new MapState(10f, 300L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new ZoomAnimationJob(map, 150L, Easing.LINEAR).run(new ZoomTarget(20f), c));
        // 15 is halfway from 10 to 20, just as 150 is half of 300.
        assertEquals(15f, map.getZoom(), 1e-3);

        TouchTracker tr = new TouchTracker();
        PointerInputNode pn = (PointerInputNode) make(PointerInputNode.class,
                (PointerEventHandler) (n, c) -> n.awaitPointerEventScope(LocationCollectorKt.trackPointer(tr), c), 0L, 1f);
        long at = f2(3f, 4f);
        // Each pair is pressed and has-position: pressed without a position, pressed at 3,4, then
        // released at 3,4.
        for (boolean[] e : new boolean[][] {{true, false}, {true, true}, {false, true}}) {
            pn.dispatch(new PointerEvent(List.of((PointerInputChange) make(PointerInputChange.class,
                    5L, 0L, e[1] ? at : 0L, e[0], 0L, 0L, !e[1], false, 1, 0L))));
        }
        pn.close();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new PointerInputRunner(pn).run(c));
        assertEquals(at, get(tr, "getPosition"));
        // After the release, the tracker keeps the last position but its pointer id reads -1.
        assertEquals(-1L, get(tr, "getPointerId"));
    }

    @Test
    public void taskRunnableCases() {
        int[] n = {0};
        Runnable inc = () -> n[0]++;
        CallbackDispatcher cd = new CallbackDispatcher(r -> { });
        cd.post(inc);
        QueuedTask qt = new QueuedTask(r -> { });
        qt.execute(inc);
        RunnableSlot slot = new RunnableSlot(inc);
        y1 y = new y1();
        y.report("ev");
        Object[] cases = {new DeferredTask(inc), new B0(inc), slot, cd, new Ib(inc), qt, new e(inc), new t2(inc), new Object[] {"x"}, y, slot};
        // Each kind goes with the case at the same index. slot appears twice, both times as kind
        // 4.
        int[] kinds = {0, 3, 4, 5, 7, 9, 11, 12, 13, 14, 4};
        for (int i = 0; i < kinds.length; i++) {
            new TaskRunnable(cases[i], (byte) kinds[i]).run();
        }
        // Nine entries hold inc, yet n reaches only 8.
        assertEquals(8, n[0]);
        // SENT is static, hence containsAll rather than equality.
        assertTrue(y1.SENT.containsAll(List.of("x", "ev")));

        SemanticsEntry root = new SemanticsEntry(0, null).add(new SemanticsEntry(1, "a"));
        AccessibilityBridge ab = new AccessibilityBridge(new RootView(root));
        ab.checkScheduled = true;
        new TaskRunnable(ab, (byte) 1).run();
        // Kind 1 clears the pending flag and records id 1 as changed.
        assertTrue(!ab.checkScheduled && ab.changedIds.contains(1));
        ContentCaptureTracker ct = new ContentCaptureTracker(new RootView(root));
        ct.previousIds.add(9);
        new TaskRunnable(ct, (byte) 2).run();
        List<String> ev = new ArrayList<>();
        ct.pendingEvents.forEach(c -> ev.add(c.id + " " + c.type));
        // Id 9 was seen before but is not in the tree, so it disappears first; id 1 is new and
        // appears after it.
        assertEquals(List.of("9 VIEW_DISAPPEAR", "1 VIEW_APPEAR"), ev);

        FontMetadataLoader fl = new FontMetadataLoader(APP, Uri.parse("file:///none"));
        Object[] err = {null};
        fl.callback = px(LoadCallback.class, (p, m, a) -> err[0] = a[0]);
        new TaskRunnable(fl, (byte) 6).run();
        // The URI names no font, so the fetch fails with status 1 and the callback is then
        // dropped.
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) err[0]).getMessage());
        assertNull(fl.callback);
        ProcessLifecycleState ps = new ProcessLifecycleState();
        ps.pauseSent = false;
        new TaskRunnable(ps, (byte) 8).run();
        // With no pause sent yet, both pause and stop are dispatched, in that order.
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), ps.registry.events);
    }

    static class Consumer extends ModifierNode implements LocalConsumerNode { }

    @Test
    public void composeSwitchLambdaCases() {
        ComposeHost host = new ComposeHost(APP).setContent((c, f) -> {
            for (int k : new int[] {10, 11, 12, 13, 14, 21, 22, 23, 24, 25, 27, 0}) {
                lam(k).invoke(c, 3);
            }
            return null;
        });
        assertEquals("layout(box) width=40.0 height=40.0\n", host.dump());
        assertEquals("a", lam(8).invoke("", el(ContextElement.class, "a")));
        // Kind 8 joins with ", ", adding no separator when the left side is empty.
        assertEquals("a, b", lam(8).invoke("a", el(ContextElement.class, "b")));
        StringBuilder sb = new StringBuilder("[");
        lam(9).invoke(sb, el(ModifierElement.class, "a"));
        // Kind 9 appends to the builder; the first element goes straight after "[".
        assertEquals("[a, b", lam(9).invoke(sb, el(ModifierElement.class, "b")).toString());

        LayoutTreeNode ln = new LayoutTreeNode();
        Object[] values = {LayoutDirectionKind.Rtl, el(Function1.class, ""), el(Function1.class, ""), new UiModifier(null, null),
            new DensityValue(2, 1), el(LifecycleHolder.class, ""), el(SavedStateHolder.class, "")};
        for (int k = 1; k <= 7; k++) {
            // Kinds 1 to 7 each store one value on the interop holder of ln.
            lam(k).invoke(ln, values[k - 1]);
        }
        InteropView iv = ViewInterop.holderOf(ln);
        assertEquals(View.LAYOUT_DIRECTION_RTL, iv.getRawLayoutDirection());
        // Values 1 to 6 land in these fields in this order; kind 1 set the layout direction.
        assertEquals(List.of(values).subList(1, 7), Arrays.asList(iv.updateBlock, iv.releaseBlock, iv.modifier, iv.density, iv.lifecycleOwner, iv.savedStateRegistryOwner));
        lam(28).invoke(ln, values[3]);
        assertSame(values[3], ln.modifier);

        ModifierNode head = new Consumer();
        head.kinds = head.aggregateKinds = 0x8000;
        ln.nodes.head = head;
        int[] inv = {0};
        ln.owner = new OwnerView(() -> inv[0]++);
        lam(29).invoke(ln, LocalMap.EMPTY.with(Locals.layoutDirection, LayoutDirectionKind.Rtl));
        // Kind 29 applies the new direction, invalidates the owner once and marks the head node.
        assertTrue(ln.layoutDirection == LayoutDirectionKind.Rtl && inv[0] == 1 && head.awaitingInvalidation);
    }

    static Object make(Class<?> type, Object... args) {
        // Tries each declared constructor in turn. One taking a parameter more than given gets a
        // trailing null, and the first that succeeds wins; null when none accepts.
        Object[] all = Arrays.copyOf(args, args.length + 1);
        for (var c : type.getDeclaredConstructors()) {
            try {
                c.setAccessible(true);
                return c.newInstance(c.getParameterCount() == args.length ? args : all);
            } catch (Exception e) {
                // Kotlin hides constructors taking value classes from Java; try the next
            }
        }
        return null;
    }

    static Object get(Object o, String name) throws Exception {
        // Matches by prefix, so Kotlin getters with a hash suffix are found. Whichever match
        // getMethods lists first is called with no arguments.
        for (var m : o.getClass().getMethods()) {
            if (m.getName().startsWith(name)) {
                return m.invoke(o);
            }
        }
        return null;
    }
}
