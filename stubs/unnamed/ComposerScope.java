package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's runtime Composer (ComposerImpl), the object every composable function
 * receives. It is a plain, small composer:
 * - groups (restart, replaceable, defaults, node) form one stack; any end call closes the group on
 *   top. A group is found again on recomposition by its key among its parent's groups, so the
 *   remembered values of a group (rememberedValue/updateRememberedValue, read by call position
 *   inside the group) survive, and a branch with another key starts empty;
 * - groups that are not visited again are forgotten, and their effects cancelled;
 * - createNode/useNode attach a LayoutTreeNode to the nearest enclosing node, so each composition
 *   builds the node tree (kit calls may use beginNode(kind)/end(true) or emit(kind, props...));
 * - effects run in the host's coroutine scope; keyed ones restart when their keys change;
 * - any state change (MutableValue.setValue) asks every live composer to recompose its whole root
 *   in the same call order (shouldExecute always answers true, nothing is skipped).
 */
public class ComposerScope {
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compositionKey;

    static final CopyOnWriteArrayList<ComposerScope> LIVE = new CopyOnWriteArrayList<>();

    private static final int DEFAULTS_KEY = -127;
    private static final int NODE_KEY = 125;

    private final Group rootGroup = new Group(0);
    public final LayoutTreeNode root;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private CoroutineScope effectScope;
    private Runnable onInvalidate;
    private Function2 content;
    private LocalMap locals = LocalMap.EMPTY;
    private volatile boolean composing;
    private volatile Thread composingThread;
    private volatile boolean invalid;

    public ComposerScope() {
        this(null, null);
    }

    public ComposerScope(CoroutineScope effectScope, Runnable onInvalidate) {
        this.effectScope = effectScope;
        this.onInvalidate = onInvalidate;
        this.root = new LayoutTreeNode();
        this.root.kind = "root";
    }


    public void setContent(Function2 content) {
        this.content = content;
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
        recompose();
    }

    public void provideRoot(CompositionLocal local, Object value) {
        locals = locals.with(local, value);
    }

    public void recompose() {
        if (content == null || composing) {
            return;
        }
        composing = true;
        composingThread = Thread.currentThread();
        invalid = false;
        try {
            stack.clear();
            Frame frame = new Frame(rootGroup, false);
            frame.node = root;
            frame.nodeChildren = new ArrayList<>();
            frame.savedLocals = locals;
            stack.add(frame);
            inserting = rootGroup.fresh;
            setKeyHash(0);
            content.invoke(this, 1);
            while (stack.size() > 1) {
                endGroupInternal();
            }
            finishFrame(stack.remove(0));
        } finally {
            composing = false;
            composingThread = null;
        }
    }

    public void dispose() {
        LIVE.remove(this);
        forget(rootGroup);
        rootGroup.children.clear();
        content = null;
    }

    public void invalidate() {
        if (composing && Thread.currentThread() == composingThread) {
            return;
        }
        invalid = true;
        if (onInvalidate != null) {
            onInvalidate.run();
        } else if (!composing) {
            recompose();
        }
    }

    public boolean isInvalid() {
        return invalid;
    }

    static void invalidateAll() {
        for (ComposerScope c : LIVE) {
            c.invalidate();
        }
    }

    public CoroutineScope coroutineScope() {
        if (effectScope == null) {
            effectScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return effectScope;
    }


    public ComposerScope startRestartGroup(int key) {
        startGroup(key, true);
        return this;
    }

    /**
     * Always returns a scope, and closes any groups left open above the restart group. Compose may
     * return null, for example when the group read no state.
     */
    public RecomposeScope endRestartGroup() {
        while (stack.size() > 1) {
            Frame f = top();
            endGroupInternal();
            if (f.restart) {
                if (f.group.scope == null) {
                    f.group.scope = new RecomposeScope(this);
                }
                return f.group.scope;
            }
        }
        return null;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, false);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(dataKey == null ? key : key ^ dataKey.hashCode(), false);
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, false);
    }

    public void endDefaults() {
        endGroupInternal();
    }

    public void endNode(boolean isNode) {
        endGroupInternal();
    }

    public void end(boolean isNode) {
        endGroupInternal();
    }

    public void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public void startReusableNode() {
        startGroup(NODE_KEY, false);
    }

    public void createNode(NodeFactory factory) {
        Frame f = top();
        Object made = factory != null ? factory.create() : null;
        LayoutTreeNode node = made instanceof LayoutTreeNode ? (LayoutTreeNode) made : new LayoutTreeNode();
        f.group.node = node;
        attachNode(f, node);
    }

    public void useNode() {
        Frame f = top();
        LayoutTreeNode node = f.group.node;
        if (node == null) {
            node = new LayoutTreeNode();
            f.group.node = node;
        }
        attachNode(f, node);
    }

    public LayoutTreeNode currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).node != null) {
                return stack.get(i).node;
            }
        }
        return root;
    }

    public LayoutTreeNode beginNode(String kind) {
        startGroup(kind.hashCode() ^ NODE_KEY, false);
        Frame f = top();
        LayoutTreeNode node = f.group.node;
        if (node == null || !kind.equals(node.kind)) {
            node = new LayoutTreeNode();
            node.kind = kind;
            f.group.node = node;
        }
        node.props.clear();
        attachNode(f, node);
        return node;
    }

    public LayoutTreeNode emit(String kind, Object... props) {
        LayoutTreeNode node = beginNode(kind);
        for (int i = 0; i + 1 < props.length; i += 2) {
            node.put(String.valueOf(props[i]), props[i + 1]);
        }
        end(true);
        return node;
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public boolean isSkipping() {
        return false;
    }


    public Object rememberedValue() {
        Frame f = top();
        int i = f.slot++;
        List<Object> slots = f.group.slots;
        return i < slots.size() ? slots.get(i) : EmptyMarker.VALUE;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        int i = Math.max(0, f.slot - 1);
        List<Object> slots = f.group.slots;
        while (slots.size() <= i) {
            slots.add(EmptyMarker.VALUE);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    public Object remember(Function0 factory) {
        Object v = rememberedValue();
        if (v == EmptyMarker.VALUE) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    public boolean changed(Object value) {
        Frame f = top();
        int i = f.changedSlot++;
        List<Object> seen = f.group.compared;
        if (i < seen.size()) {
            Object old = seen.set(i, value);
            return !Intrinsics.areEqual(old, value);
        }
        while (seen.size() < i) {
            seen.add(EmptyMarker.VALUE);
        }
        seen.add(value);
        return true;
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedBool(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }


    public void launchedEffect(Function2 block, Object... keys) {
        Object v = rememberedValue();
        if (v instanceof EffectRecord && Arrays.equals(((EffectRecord) v).keys, keys)) {
            return;
        }
        EffectRecord rec = new EffectRecord(keys);
        updateRememberedValue(rec);
        rec.job = launch(block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Job launch(Function2 block) {
        return BuildersKt.launch(coroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }


    public LocalMap localScope() {
        return locals;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public LocalMap currentScope() {
        return locals;
    }

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    public void provide(CompositionLocal local, Object value, Function2 content, int flags) {
        LocalMap saved = locals;
        locals = locals.with(local, value);
        try {
            content.invoke(this, flags);
        } finally {
            locals = saved;
        }
    }


    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void setKeyHash(long hash) {
        compositeKeyHash = hash;
        compoundKeyHash = hash;
        compositionKey = hash;
    }

    private void startGroup(int key, boolean restart) {
        Frame parent = top();
        Group g = null;
        for (int i = 0; i < parent.oldChildren.size(); i++) {
            if (parent.oldChildren.get(i).key == key) {
                g = parent.oldChildren.remove(i);
                break;
            }
        }
        if (g == null) {
            g = new Group(key);
        }
        parent.newChildren.add(g);
        Frame f = new Frame(g, restart);
        f.savedLocals = locals;
        f.savedHash = compositeKeyHash;
        stack.add(f);
        inserting = g.fresh;
        setKeyHash(Long.rotateLeft(compositeKeyHash, 3) ^ key);
    }

    private void endGroupInternal() {
        if (stack.size() <= 1) {
            return;
        }
        Frame f = stack.remove(stack.size() - 1);
        finishFrame(f);
        locals = f.savedLocals;
        setKeyHash(f.savedHash);
        inserting = top().group.fresh;
    }

    private void finishFrame(Frame f) {
        for (Group gone : f.oldChildren) {
            forget(gone);
        }
        f.group.children = f.newChildren;
        f.group.fresh = false;
        if (f.node != null) {
            f.node.setChildren(f.nodeChildren);
        }
    }

    private void attachNode(Frame f, LayoutTreeNode node) {
        LayoutTreeNode parentNode = null;
        for (int i = stack.size() - 2; i >= 0; i--) {
            Frame p = stack.get(i);
            if (p.node != null) {
                p.nodeChildren.add(node);
                parentNode = p.node;
                break;
            }
        }
        node.parent = parentNode;
        f.node = node;
        f.nodeChildren = new ArrayList<>();
    }

    private static void forget(Group g) {
        for (Object v : g.slots) {
            forgetValue(v);
        }
        for (Group c : g.children) {
            forget(c);
        }
    }

    /**
     * Only launched effects are cancelled here. Compose also calls onForgotten on every forgotten
     * RememberObserver.
     */
    private static void forgetValue(Object v) {
        if (v instanceof EffectRecord) {
            ((EffectRecord) v).cancel();
        }
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Object> compared = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        LayoutTreeNode node;
        RecomposeScope scope;
        boolean fresh = true;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final boolean restart;
        final ArrayList<Group> oldChildren;
        final ArrayList<Group> newChildren = new ArrayList<>();
        int slot;
        int changedSlot;
        LayoutTreeNode node;
        ArrayList<LayoutTreeNode> nodeChildren;
        LocalMap savedLocals;
        long savedHash;

        Frame(Group group, boolean restart) {
            this.group = group;
            this.restart = restart;
            this.oldChildren = new ArrayList<>(group.children);
        }
    }

    static final class EffectRecord {
        final Object[] keys;
        Job job;

        EffectRecord(Object[] keys) {
            this.keys = keys;
        }

        void cancel() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
