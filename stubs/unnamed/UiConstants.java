package unnamed;

/** Stand-in for ComposeUiNode's setters (and two alignments) under another name. */
public final class UiConstants {
    public static final Function2 setMeasurePolicy = NodeKeys.setMeasurePolicy;
    public static final Function2 setLocalMap = NodeKeys.setLocalMap;
    public static final Function2 setKeyHash = NodeKeys.setKeyHash;
    public static final Function2 setModifier = NodeKeys.setModifier;
    public static final BoxAlignment boxAlignment = Alignments.topStart;
    public static final VerticalAlign rowAlignment = Alignments.top;

    private UiConstants() {
    }
}
