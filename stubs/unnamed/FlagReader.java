package unnamed;

/** Stand-in for kotlinx.coroutines' systemProp(name, default, min, max): a long system property checked against its bounds. */
public final class FlagReader {
    private FlagReader() {
    }

    public static long readBounded(String name, long defaultValue, long min, long max) {
        // SecurityException escapes; kotlinx.coroutines treats it as unset.
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}
