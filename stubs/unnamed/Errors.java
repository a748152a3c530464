package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the Kotlin runtime's throwing helpers under their renamed forms (Errors, Checks, Failures, ErrorLogger, ArgChecks). */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
