package unnamed;

import java.io.Closeable;

/** Stand-in for Kotlin's CloseableKt.closeFinally under its renamed form (the end of use {}). */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Closes the resource; with a pending failure, a failure to close is added to it as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Compose's invalidateMeasurement(node): the node's layout must be measured again. */
    public static void refreshMap(ViewModel node) {
        node.measureInvalidations++;
    }
}
