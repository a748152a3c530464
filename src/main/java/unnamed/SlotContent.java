package unnamed;

/** The content slot of a screen with a top bar (ConditionalContentLambda): the content to show. */
public final class SlotContent {
    public final Function2 content;

    public SlotContent(Function2 content) {
        // Kept as given, with no null check.
        this.content = content;
    }
}
