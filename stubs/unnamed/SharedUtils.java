package unnamed;

import java.io.Closeable;

/** Stand-in for Kotlin's CloseableKt.closeFinally under its renamed form (the end of use {}). */
public final class SharedUtils {
    private SharedUtils() {
    }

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

    public static void refreshMap(ViewModel node) {
        node.measureInvalidations++;
    }
}
