package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose UI's LayoutNode as the stand-in renderer needs it: one node of the tree a
 * composition builds. Compiled layouts set its measure policy, locals, key hash and modifier
 * through Updater.set; kit calls (ComposerScope.beginNode/emit) give it a kind ("text", "icon",
 * "surface", "dialog" ...) and props ("text", "res", "onClick" ...). ComposeHost turns the tree
 * into Android views and prints it.
 */
public class LayoutTreeNode implements UiNode {
    public static final NodeFactory FACTORY = LayoutTreeNode::new;

    public String kind = "layout";
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final Map<String, Object> modifierProps = new LinkedHashMap<>();
    private List<LayoutTreeNode> children = new ArrayList<>();
    public LayoutTreeNode parent;
    final Map<Object, Object> applied = new java.util.HashMap<>();

    public Object measurePolicy;
    public Object modifier;
    public int compositeKeyHash;
    public LocalValues localMap;
    public NodeChain nodes = NodeChain.create();
    public ScreenDensity density;
    public LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;
    public ViewSettings viewConfiguration;
    public NodeOwner owner;

    public final void put(String name, Object value) {
        props.put(name, value);
    }

    public final Object get(String name) {
        Object v = props.get(name);
        return v != null ? v : modifierProps.get(name);
    }

    public final List<LayoutTreeNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    final void setChildren(List<LayoutTreeNode> children) {
        this.children = children;
    }

    public final LayoutTreeNode getParent() {
        return parent;
    }

    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
    }

    /**
     * Unlike Compose's LayoutNode, this leaves nodes as it was; only a NodeDecorator adds props.
     */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        modifierProps.clear();
        if (modifier instanceof NodeDecorator) {
            ((NodeDecorator) modifier).decorate(this);
        }
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    public void setDensity(ScreenDensity density) {
        this.density = density;
    }

    public void setViewConfiguration(ViewSettings settings) {
        this.viewConfiguration = settings;
    }

    /** No-op: the host does not measure or draw layers; it rebuilds the views after each recomposition. */
    public void invalidateMeasurements() {
    }

    public void invalidateLayer() {
    }

    public void invalidateLayers() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(kind);
        if (measurePolicy != null && "layout".equals(kind)) {
            sb.append('(').append(ComposeHost.layoutKind(this)).append(')');
        }
        for (Map.Entry<String, Object> e : props.entrySet()) {
            appendProp(sb, e.getKey(), e.getValue());
        }
        for (Map.Entry<String, Object> e : modifierProps.entrySet()) {
            if (!props.containsKey(e.getKey())) {
                appendProp(sb, e.getKey(), e.getValue());
            }
        }
        return sb.toString();
    }

    private static void appendProp(StringBuilder sb, String name, Object value) {
        if (value == null) {
            return;
        }
        sb.append(' ').append(name);
        if (value instanceof Long && (name.endsWith("olor") || name.equals("background") || name.equals("tint"))) {
            sb.append("=#").append(String.format("%08X", ColorValue.argb((Long) value)));
        } else if (value instanceof CharSequence) {
            sb.append("=\"").append(value).append('"');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append('=').append(value);
        }
    }
}
