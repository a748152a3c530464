package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for ComponentActivity.setContent / AndroidComposeView: the renderer host of the plain
 * Compose stand-in. It composes a root composable with a ComposerScope (root locals: context,
 * density, theme), turns the node tree into plain Android views (TextView for "text", ImageView
 * for "icon"/"image" with its drawable, LinearLayout / FrameLayout for layouts, click listeners
 * calling a node's "onClick"), and after a state change recomposes and rebuilds the views on the
 * main thread. dump() prints the tree as indented text; click(text) taps a shown element.
 */
public final class ComposeHost {
    private static volatile Context lastContext;

    public final Context context;
    public final ComposerScope composer;
    public final FrameLayout rootView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope;
    private final float density;
    private boolean posted;

    public ComposeHost(Context context) {
        this.context = context;
        lastContext = context;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.composer = new ComposerScope(scope, this::scheduleRecompose);
        this.composer.root.owner = new OwnerView(this::scheduleRecompose);
        this.rootView = new FrameLayout(context);
        this.density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        composer.provideRoot(CompositionLocals.localContext, context);
        composer.provideRoot(Locals.density, new DensityValue(density, fontScale == 0 ? 1.0f : fontScale));
    }

    public static Context context() {
        return lastContext;
    }

    public ComposeHost setContent(Function2 content) {
        composer.setContent(content);
        render();
        if (context instanceof Activity) {
            ((Activity) context).setContentView(rootView);
        }
        return this;
    }

    public boolean recomposeIfNeeded() {
        if (!composer.isInvalid()) {
            return false;
        }
        composer.recompose();
        render();
        return true;
    }

    /**
     * Recomposes on a posted main-thread message, and repeated requests share one post. Compose's
     * Recomposer waits for the next frame instead.
     */
    private void scheduleRecompose() {
        synchronized (this) {
            if (posted) {
                return;
            }
            posted = true;
        }
        handler.post(() -> {
            synchronized (this) {
                posted = false;
            }
            recomposeIfNeeded();
        });
    }

    public void dispose() {
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }


    private void render() {
        // Every render throws the old views away and builds new ones, so view state such as focus
        // or scroll position is lost. Compose keeps its layout nodes across recompositions.
        rootView.removeAllViews();
        for (LayoutTreeNode child : composer.root.getChildren()) {
            rootView.addView(build(child), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private ViewGroup.LayoutParams params(LayoutTreeNode node, ViewGroup parent) {
        boolean fill = Boolean.TRUE.equals(node.get("fill"));
        int width = size(node.get("width"), fill && node.get("fillHeight") == null || node.get("fillWidth") != null, density);
        int height = size(node.get("height"), fill && node.get("fillWidth") == null || node.get("fillHeight") != null, density);
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            Object weight = node.get("weight");
            if (weight instanceof Number) {
                lp.weight = ((Number) weight).floatValue();
                if (((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                    lp.height = 0;
                } else {
                    lp.width = 0;
                }
            }
            return lp;
        }
        return new FrameLayout.LayoutParams(width, height);
    }

    private static int size(Object dp, boolean fill, float density) {
        if (dp instanceof Number && !Float.isNaN(((Number) dp).floatValue())) {
            return Math.round(((Number) dp).floatValue() * density);
        }
        return fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private View build(LayoutTreeNode node) {
        View view;
        String kind = node.kind;
        if ("text".equals(kind)) {
            TextView tv = new TextView(context);
            Object text = node.get("text");
            tv.setText(text == null ? "" : String.valueOf(text));
            int color = argb(node.get("color"));
            if (color != 0) {
                tv.setTextColor(color);
            }
            Object size = node.get("fontSize");
            if (size instanceof Number && ((Number) size).floatValue() > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((Number) size).floatValue());
            }
            if (Boolean.TRUE.equals(node.get("bold"))) {
                tv.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            }
            if (Boolean.TRUE.equals(node.get("lineThrough"))) {
                tv.setPaintFlags(tv.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            }
            view = tv;
        } else if ("icon".equals(kind) || "image".equals(kind)) {
            ImageView iv = new ImageView(context);
            Object res = node.get("res");
            if (res instanceof Integer && (Integer) res != 0) {
                try {
                    iv.setImageResource((Integer) res);
                } catch (RuntimeException e) {
                }
            }
            Object description = node.get("contentDescription");
            if (description != null) {
                iv.setContentDescription(String.valueOf(description));
            }
            view = iv;
        } else if (node.get("interop") instanceof InteropView) {
            InteropView interop = (InteropView) node.get("interop");
            if (interop.getParent() instanceof ViewGroup) {
                ((ViewGroup) interop.getParent()).removeView(interop);
            }
            view = interop;
        } else {
            String layout = layoutKind(node);
            ViewGroup group;
            if ("box".equals(layout)) {
                group = new FrameLayout(context);
            } else {
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation("row".equals(layout) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                group = linear;
            }
            for (LayoutTreeNode child : node.getChildren()) {
                group.addView(build(child), params(child, group));
            }
            view = group;
        }
        int background = argb(node.get("background"));
        if (background != 0) {
            view.setBackgroundColor(background);
        }
        Object padding = node.get("padding");
        if (padding instanceof float[] && ((float[]) padding).length == 4) {
            float[] p = (float[]) padding;
            view.setPadding(Math.round(p[0] * density), Math.round(p[1] * density), Math.round(p[2] * density),
                    Math.round(p[3] * density));
        }
        Object onClick = node.get("onClick");
        if (onClick != null) {
            view.setClickable(true);
            view.setEnabled(!Boolean.FALSE.equals(node.get("enabled")));
            view.setOnClickListener(v -> invokeCallback(onClick));
        }
        view.setTag(node);
        return view;
    }

    public static String layoutKind(LayoutTreeNode node) {
        Object layout = node.get("layout");
        if (layout != null) {
            return String.valueOf(layout);
        }
        if (!"layout".equals(node.kind)) {
            return "row".equals(node.kind) || "box".equals(node.kind) ? node.kind : "column";
        }
        return node.measurePolicy instanceof LayoutPolicy ? ((LayoutPolicy) node.measurePolicy).layoutKind() : "column";
    }

    static int argb(Object color) {
        if (color instanceof Long) {
            long c = (Long) color;
            return c == 0L || c == 16L ? 0 : ColorValue.argb(c);
        }
        if (color instanceof Integer) {
            return (Integer) color;
        }
        return 0;
    }

    static void invokeCallback(Object callback) {
        if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) callback).invoke();
        } else if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, ?>) callback).invoke(null);
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }


    public String dump() {
        StringBuilder sb = new StringBuilder();
        for (LayoutTreeNode child : composer.root.getChildren()) {
            dump(child, 0, sb);
        }
        return sb.toString();
    }

    private static void dump(LayoutTreeNode node, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(node).append('\n');
        for (LayoutTreeNode child : node.getChildren()) {
            dump(child, depth + 1, sb);
        }
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(composer.root, out);
        return out;
    }

    private static void collectTexts(LayoutTreeNode node, List<String> out) {
        Object text = node.props.get("text");
        if (text != null && "text".equals(node.kind)) {
            out.add(String.valueOf(text));
        }
        for (LayoutTreeNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }

    public boolean click(String text) {
        List<LayoutTreeNode> found = new ArrayList<>();
        find(composer.root, text, found);
        for (LayoutTreeNode match : found) {
            for (LayoutTreeNode n = match; n != null; n = n.parent) {
                Object onClick = n.get("onClick");
                if (onClick != null) {
                    if (Boolean.FALSE.equals(n.get("enabled"))) {
                        return false;
                    }
                    invokeCallback(onClick);
                    return true;
                }
            }
        }
        return false;
    }

    private static void find(LayoutTreeNode node, String text, List<LayoutTreeNode> out) {
        if (text.equals(node.props.get("text")) || text.equals(node.props.get("contentDescription"))) {
            out.add(node);
        }
        for (LayoutTreeNode child : node.getChildren()) {
            find(child, text, out);
        }
    }
}
