package unnamed;

/** Stand-in for Compose's WindowInsetsRulers constants, one per Android insets type. */
public final class InsetsRulers {
    public static final InsetsRuler STATUS_BARS = new InsetsRuler("StatusBars");
    public static final InsetsRuler NAVIGATION_BARS = new InsetsRuler("NavigationBars");
    public static final InsetsRuler CAPTION_BAR = new InsetsRuler("CaptionBar");
    public static final InsetsRuler IME = new InsetsRuler("Ime");
    public static final InsetsRuler SYSTEM_GESTURES = new InsetsRuler("SystemGestures");
    public static final InsetsRuler MANDATORY_SYSTEM_GESTURES = new InsetsRuler("MandatorySystemGestures");
    public static final InsetsRuler TAPPABLE_ELEMENT = new InsetsRuler("TappableElement");
    public static final InsetsRuler DISPLAY_CUTOUT = new InsetsRuler("DisplayCutout");
    public static final InsetsRuler WATERFALL = new InsetsRuler("Waterfall");

    private InsetsRulers() {
    }
}
