package unnamed;

/** Stand-in for Kotlin's Unit (kotlin.Unit under its renamed form): the single "no value" result. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
