package unnamed;

/** Stand-in for an iterator's "no next element" failure under a renamed form; see Errors. */
public final class Failures {
    private Failures() {
    }

    public static void throwNoSuchElement() {
        Errors.noSuchElement();
    }
}
