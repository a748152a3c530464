/*
 * Declares a function type that maps three objects to one result.
 */
package unnamed;

public interface Transformer3 extends Function {
    Object transform(Object first, Object second, Object third);
}
