package unnamed;

/** Stands in for Compose's PressInteraction.Release / Cancel: the end of a press. */
public final class InteractionEnd implements Interaction {
    public final InteractionStart press;

    public InteractionEnd(InteractionStart press) {
        this.press = press;
    }
}
