package unnamed;

/** Stand-in for Kotlin's IntProgression: start..endInclusive by step (step 1: an IntRange). */
public final class IntRangeValue {
    public final int first;
    public final int last;
    public final int step;

    public IntRangeValue(int start, int endInclusive, int step) {
        // Only zero is rejected here; Kotlin also rejects Int.MIN_VALUE as a step.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    public IntIter iterator() {
        return new IntIter(first, last, step);
    }
}
