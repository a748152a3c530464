/*
 * Composable lambda that renders a slot container with leading and trailing content, a shape, four
 * paddings and a resolved color. It wraps the colors callback and the main content into a nested
 * composable lambda. When the composer reports that nothing needs to run, it skips to the end of
 * the group instead.
 */
package unnamed;

import kotlin.Unit;

public final class ComposedSlotContent implements Function2 {
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ShapeSpec shape;
    public final long startPadding;
    public final long topPadding;
    public final long endPadding;
    public final long bottomPadding;
    public final ComposerCallback colors;
    public final Function2 content;

    public ComposedSlotContent(Function2 leadingContent, Function2 trailingContent, ShapeSpec shape, long startPadding, long topPadding, long endPadding, long bottomPadding, ComposerCallback colors, Function2 content) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is false only when the low two bits of the flags equal 2. For
        // example, flags 6 give false and flags 3 give true. Bit 0 is passed separately, and the
        // composer decides from both whether the body runs.
        if (composerScope.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ComposerCallback composableLambda = ComposableLambdas.composableLambda(1367541877, new ContentLambda(this.colors, this.content, (byte) 0), composerScope);
            long color = SchemeHelpers.resolveColor(25, composerScope);
            // The arguments do not follow the field order: the resolved color sits between the
            // start and top paddings, the preceding null fills the second slot, and 6 is the final
            // flag.
            SlotContainer.render(composableLambda, null, this.leadingContent, this.trailingContent, this.shape, this.startPadding, color, this.topPadding, this.endPadding, this.bottomPadding, composerScope, 6);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
