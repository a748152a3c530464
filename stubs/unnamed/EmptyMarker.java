package unnamed;

/** Stand-in for Compose's Composer.Empty: what rememberedValue answers when nothing is stored. */
public final class EmptyMarker implements Marker {
    public static final EmptyMarker VALUE = new EmptyMarker();
    public static final EmptyMarker INSTANCE = VALUE;

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
