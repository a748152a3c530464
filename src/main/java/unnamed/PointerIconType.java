/*
 * Wraps a pointer icon type code as a value whose equality and hash depend only on that code.
 */
package unnamed;

public final class PointerIconType implements PointerIcon {

    public final short type;

    public PointerIconType(int type) {
        // Narrowing keeps only the low 16 bits, so codes outside the short range wrap.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerIconType) || this.type != ((PointerIconType) other).type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("AndroidPointerIcon(type=");
        s.append(this.type);
        s.append(")");
        return s.toString();
    }
}
