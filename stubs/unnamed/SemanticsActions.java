package unnamed;

/** Stands in for Compose's SemanticsActions keys. */
public final class SemanticsActions {
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");

    private SemanticsActions() {
    }
}
