package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose's state factories (mutableStateOf, rememberUpdatedState) and two
 * screen-level calls the app makes through this name (Material3 Scaffold, the feedback sheet).
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static MutableValue rememberUpdated(Object value, ComposerScope composer) {
        MutableValue state = (MutableValue) composer.remember(() -> mutableStateOf(value));
        state.setValue(value);
        return state;
    }

    public static void scaffold(ModifierChain modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, ComposerScope composer, int changedFlags) {
        LayoutTreeNode node = composer.beginNode("scaffold");
        node.put("background", containerColor);
        node.setModifier(modifier);
        slot(composer, "topBar", topBar);
        LayoutTreeNode body = composer.beginNode("content");
        body.put("weight", 1.0f);
        // Content gets null padding here, where Material3's Scaffold passes the inner padding left
        // by its bars.
        if (content instanceof Transformer3) {
            ((Transformer3) content).transform(null, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.end(true);
        slot(composer, "snackbar", snackbarHost);
        slot(composer, "floatingActionButton", floatingActionButton);
        slot(composer, "bottomBar", bottomBar);
        composer.end(true);
    }

    private static void slot(ComposerScope composer, String kind, Function2 content) {
        if (content == null) {
            return;
        }
        composer.beginNode(kind);
        content.invoke(composer, 0);
        composer.end(true);
    }

    @SuppressWarnings("unchecked")
    public static void feedbackSheet(Function0 onClose, ComposerScope composer, int changedFlags) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
        MutableValue chosen = (MutableValue) composer.remember(() -> mutableStateOf(new java.util.ArrayList<String>()));
        MutableValue status = (MutableValue) composer.remember(() -> mutableStateOf(null));
        java.util.List<String> keys = (java.util.List<String>) chosen.getValue();
        LayoutTreeNode sheet = composer.beginNode("dialog");
        sheet.put("onDismiss", onClose);
        composer.emit("text", "text", "Сообщить о проблеме", "bold", Boolean.TRUE);
        for (ReasonItem reason : ReportReasons.reasons) {
            LayoutTreeNode row = composer.beginNode("checkbox");
            row.put("layout", "row");
            row.put("selected", keys.contains(reason.key));
            row.put("onClick", (Function0) () -> {
                java.util.ArrayList<String> next = new java.util.ArrayList<>((java.util.List<String>) chosen.getValue());
                if (!next.remove(reason.key)) {
                    next.add(reason.key);
                }
                chosen.setValue(next);
                return Unit.INSTANCE;
            });
            composer.emit("text", "text", (keys.contains(reason.key) ? "☑ " : "☐ ") + reason.label);
            composer.end(true);
        }
        if (status.getValue() != null) {
            composer.emit("text", "text", status.getValue());
        }
        LayoutTreeNode buttons = composer.beginNode("buttons");
        buttons.put("layout", "row");
        button(composer, "Закрыть", onClose, true);
        button(composer, "Отправить", () -> {
            status.setValue("Отправляем…");
            kotlinx.coroutines.Deferred<Object> sent = kotlinx.coroutines.BuildersKt.async(composer.coroutineScope(),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) new ReportUploader(context, new java.util.ArrayList<>(keys), null));
            sent.invokeOnCompletion(cause -> {
                Object code = cause == null ? sent.getCompleted() : null;
                status.setValue(code != null ? "Отчёт отправлен. Код: " + code : "Не удалось отправить отчёт");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, !keys.isEmpty() && !"Отправляем…".equals(status.getValue()));
        composer.end(true);
        composer.end(true);
    }

    private static void button(ComposerScope composer, String text, Function0 onClick, boolean enabled) {
        LayoutTreeNode button = composer.beginNode("button");
        button.put("onClick", onClick);
        button.put("enabled", enabled);
        composer.emit("text", "text", text);
        composer.end(true);
    }

    public static void updateState(TiledIterator scope, long frameTimeNanos, float durationScale, FlowSink sink,
            Owner state, Function1 block) {
        ZoomAnimation animation = scope.animation;
        long playTime = durationScale == 0.0f ? animation.durationNanos
                : (long) ((frameTimeNanos - scope.startTimeNanos) / (double) durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueFromNanos(playTime);
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTime);
        if (animation.isFinishedFromNanos(playTime)) {
            scope.finishedTimeNanos = frameTimeNanos;
            scope.isRunning = false;
        }
        state.value = scope.value;
        state.velocityVector = scope.velocityVector;
        state.lastFrameTimeNanos = frameTimeNanos;
        state.finishedTimeNanos = scope.finishedTimeNanos;
        state.isRunning = scope.isRunning;
        if (sink != null) {
            sink.getReceived().add(scope.value);
        }
        if (block != null) {
            block.invoke(scope);
        }
    }

    public static final long FRAME_NANOS = 16_666_667L;

    public static TiledIterator animate(Owner state, ZoomAnimation animation, long startTimeNanos, Function1 block) {
        // An unspecified start (Long.MIN_VALUE) becomes time 0 here, whereas Compose's animate
        // starts such a run at the first frame's time.
        long start = startTimeNanos == Long.MIN_VALUE ? 0L : startTimeNanos;
        TiledIterator scope = new TiledIterator(animation, state, start);
        ValueRef ref = new ValueRef();
        ref.value = scope;
        state.isRunning = true;
        // Frames run at once here, 16,666,667 ns apart at scale 1. Compose's animate waits on the
        // frame clock and reads the scale from the coroutine context.
        FrameCallback frame = new FrameCallback(ref, 1.0f, null, state, block);
        long frameTime = start;
        frame.invoke(frameTime);
        while (scope.isRunning) {
            frameTime += FRAME_NANOS;
            frame.invoke(frameTime);
        }
        return scope;
    }
}
