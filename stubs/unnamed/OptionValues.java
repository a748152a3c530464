package unnamed;

/** Stand-in for the two constants of the options enum DocumentOptions lists. */
public final class OptionValues {
    public static final Option FIRST = new Option(0, "FIRST");
    public static final Option SECOND = new Option(1, "SECOND");

    private OptionValues() {
    }
}
