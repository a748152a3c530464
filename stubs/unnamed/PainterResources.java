package unnamed;

/** Stands in for Compose's painterResource(id). */
public final class PainterResources {
    private PainterResources() {
    }

    public static ImagePainter painterResource(int resId, ComposerScope composer) {
        return new ImagePainter(resId);
    }
}
