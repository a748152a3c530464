package unnamed;

/** Stands in for Compose's painterResource result: it keeps the drawable resource id for the host. */
public final class ImagePainter {
    public final int resId;

    public ImagePainter(int resId) {
        this.resId = resId;
    }
}
