package unnamed;

/** Stand-in for ComposeUiNode.Companion's setters (SetMeasurePolicy ...) and a few constants. */
public final class NodeKeys {
    public static final SetterKey setMeasurePolicy = new SetterKey(SetterKey.MEASURE_POLICY);
    public static final SetterKey setKeyHash = new SetterKey(SetterKey.KEY_HASH);
    public static final ComposeSwitchLambda setModifier = new ComposeSwitchLambda((byte) 28);
    public static final ComposeSwitchLambda setLocalMap = new ComposeSwitchLambda((byte) 29);
    public static final HorizontalAlignment start = Alignments.start;
    public static final HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
    public static final VerticalAlign centerVertically = Alignments.centerVertically;
    public static final BoxAlignment topStart = Alignments.topStart;
    public static final BoxAlignment center = Alignments.center;
    public static final BoxAlignment bottomCenter = Alignments.bottomCenter;
    public static final RoleValue noneRole = new RoleValue(-1);

    private NodeKeys() {
    }
}
