package unnamed;

/** Stands in for Compose's PressInteraction.Press. */
public final class InteractionStart implements Interaction {
    public final long pressPosition;

    public InteractionStart(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
