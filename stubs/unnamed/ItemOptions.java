package unnamed;

/** Stands in for Material3's ButtonElevation: elevation in dp at rest and while pressed. */
public final class ItemOptions {
    public final float defaultElevation;
    public final float pressedElevation;

    public ItemOptions() {
        this(0.0F, 1.0F);
    }

    public ItemOptions(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }
}
