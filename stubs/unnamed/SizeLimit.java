package unnamed;

/** Stand-in for the available size on the other axis passed to an intrinsic measurement (px). */
public final class SizeLimit {
    public final int value;

    public SizeLimit(int value) {
        this.value = value;
    }
}
