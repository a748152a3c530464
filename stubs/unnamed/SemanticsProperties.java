package unnamed;

/** Stands in for Compose's SemanticsProperties keys. */
public final class SemanticsProperties {
    public static final SemanticsKey role = new SemanticsKey("Role");

    private SemanticsProperties() {
    }
}
