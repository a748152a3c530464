package unnamed;

public interface IntrinsicSizeMeasurable {
    int minIntrinsicWidth(MeasureTarget measurable);

    int minIntrinsicHeight(MeasureTarget measurable);

    int maxIntrinsicWidth(MeasureTarget measurable, SizeLimit constraints);

    int maxIntrinsicHeight(MeasureTarget measurable, SizeLimit constraints);
}
