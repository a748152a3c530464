package unnamed;

/** Composable lambdas without captures that the app's screens share. */
public final class SharedLambdas {
    /** The label of ConditionalContentLambda's back button. */
    public static final ComposerCallback content = new ComposerCallback(-1933834046, false, new SupportLambda("Назад", (byte) 1));
    /** The history tab's clear icon (ComposeSwitchLambda 15). */
    public static final ComposerCallback clearHistoryIcon = new ComposerCallback(-1246725602, false, new ComposeSwitchLambda((byte) 15));
    /** The monthly plan's price card content (ComposeSwitchLambda 19). */
    public static final ComposerCallback monthlyPriceCard = new ComposerCallback(-1583226455, false, new ComposeSwitchLambda((byte) 19));
    /** The weekly plan's price card content (ComposeSwitchLambda 20). */
    public static final ComposerCallback weeklyPriceCard = new ComposerCallback(-1583226454, false, new ComposeSwitchLambda((byte) 20));

    /**
     * Holder only: each lambda is built once, when the class loads, and every composition that
     * uses it shares the same instance.
     */
    private SharedLambdas() {
    }
}
