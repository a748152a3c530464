/*
 * An IllegalStateException that returns its own stored message from getMessage, since the
 * superclass is built without one.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
