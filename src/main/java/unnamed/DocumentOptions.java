/*
 * Exposes a fixed two-element array of option values, FIRST then SECOND.
 */
package unnamed;

public abstract class DocumentOptions {
    public static final Option[] ALL = {OptionValues.FIRST, OptionValues.SECOND};
}
