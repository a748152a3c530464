package unnamed;

import java.util.Locale;

/**
 * Stand-in for a Kotlin string lambda under its renamed multi-lambda form. Kind 4 is the
 * joinToString transform of the offer reader: each kept screen line lower-cased (Locale.ROOT), so
 * the tariff patterns see the same case as the marker check.
 */
public final class LineTransform implements kotlin.jvm.functions.Function1<Object, Object> {
    private final byte kind;

    public LineTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown lambda kind " + kind);
        }
        return ((String) value).toLowerCase(Locale.ROOT);
    }
}
