package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the Kotlin runtime's throwing helpers under their renamed forms (Errors, Checks, Failures, ErrorLogger, ArgChecks). */
public final class Errors {
    private Errors() {
    }

    /** A `when` over a sealed or enum value met a case it does not list. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** first/min over an empty collection. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
