package unnamed;

/** Stand-in for ComposeUiNode's setters under a third name. */
public final class ComposeKeys {
    public static final Function2 POLICY = NodeKeys.setMeasurePolicy;
    public static final Function2 SCOPE = NodeKeys.setLocalMap;
    public static final Function2 KEY_HASH = NodeKeys.setKeyHash;
    public static final Function2 MODIFIER = NodeKeys.setModifier;
    public static final HorizontalAlignment REMEMBER_KEY = Alignments.centerHorizontally;

    private ComposeKeys() {
    }
}
