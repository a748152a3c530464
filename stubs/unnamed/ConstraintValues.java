package unnamed;

/** Stand-in for Compose's Constraints getters on the packed long (see PackedInt). */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidth(long constraints) {
        return PackedInt.maxX(constraints);
    }

    public static int maxHeight(long constraints) {
        return PackedInt.maxY(constraints);
    }
}
