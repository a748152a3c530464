/*
 * Layout modifier node that insets its child by padding resolved for the current layout direction.
 * It requires all four paddings to be non-negative and shrinks the incoming constraints by the
 * total horizontal and vertical padding in pixels. It then measures the child and reports a size
 * of child plus padding, clamped to the original constraints, placing the child offset by the
 * start and top padding.
 */
package unnamed;

public final class PaddingModifierNode extends Node implements LayoutModifier {
    public PaddingValues paddingValues;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        float fCalculateStartPadding = this.paddingValues.calculateStartPadding(measureScope.getLayoutDirection());
        float fCalculateTopPadding = this.paddingValues.calculateTopPadding();
        float fCalculateEndPadding = this.paddingValues.calculateEndPadding(measureScope.getLayoutDirection());
        float fCalculateBottomPadding = this.paddingValues.calculateBottomPadding();
        // The non-short-circuit & evaluates all four comparisons, and any negative side makes the
        // requirement fail.
        boolean nonNegative = (FloatCompare.compare(fCalculateStartPadding, 0.0f) >= 0)
                & (FloatCompare.compare(fCalculateTopPadding, 0.0f) >= 0)
                & (FloatCompare.compare(fCalculateEndPadding, 0.0f) >= 0)
                & (FloatCompare.compare(fCalculateBottomPadding, 0.0f) >= 0);
        if (!nonNegative) {
            ArgChecks.require("Padding must be non-negative");
        }
        int startPx = measureScope.roundToPx(fCalculateStartPadding);
        // Each side is rounded to pixels separately before summing. For example, start and end
        // paddings of 8 and 4 px give a horizontal total of 12.
        int horizontalPx = measureScope.roundToPx(fCalculateEndPadding) + startPx;
        int topPx = measureScope.roundToPx(fCalculateTopPadding);
        int verticalPx = measureScope.roundToPx(fCalculateBottomPadding) + topPx;
        // The child is measured against constraints reduced by the padding totals, so it sees only
        // the space left inside the padding.
        LayoutNode measured = measurable.measure(SizeUtils.offsetConstraints(constraints, -horizontalPx, -verticalPx));
        return measureScope.layout(SizeUtils.constrainWidth(measured.maxX + horizontalPx, constraints), SizeUtils.constrainHeight(measured.maxY + verticalPx, constraints), DefaultSpec.EMPTY_ALIGNMENT_LINES, new PaddingOffsetSpec(measured, startPx, topPx, (byte) 2));
    }
}
