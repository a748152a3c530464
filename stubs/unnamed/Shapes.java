package unnamed;

/** Stands in for Material3's ShapeKeyTokens lookup (ShapesKt.getValue). */
public final class Shapes {
    private Shapes() {
    }

    public static ShapeSpec shapeFor(int token, ComposerScope composer) {
        switch (token) {
            case 6:
                return RoundedShapes.full;
            case 0:
            case 1:
                return RoundedShapes.small;
            case 2:
            case 3:
                return RoundedShapes.large;
            default:
                return RoundedShapes.medium;
        }
    }
}
