package unnamed;

public final class PointerAxisValue {
    public final int value;

    public PointerAxisValue(int value) {
        this.value = value;
    }

    /**
     * Equality and hashing depend only on the int value, so equal values behave as the same key.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof PointerAxisValue) && this.value == ((PointerAxisValue) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}
