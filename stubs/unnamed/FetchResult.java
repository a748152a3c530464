package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's Pair under its renamed form: two values, first and second. */
public final class FetchResult {
    public final Object first;
    public final Object second;

    public FetchResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FetchResult && Objects.equals(first, ((FetchResult) other).first)
                && Objects.equals(second, ((FetchResult) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
