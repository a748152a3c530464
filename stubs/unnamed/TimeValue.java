package unnamed;

/** Stand-in for a Compose value class boxing one packed long (as IntOffset / a time stamp). */
public final class TimeValue {
    public final long packed;

    public TimeValue(long packed) {
        this.packed = packed;
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TimeValue(" + packed + ")";
    }
}
