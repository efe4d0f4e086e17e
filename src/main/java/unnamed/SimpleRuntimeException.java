/*
 * Unchecked exception with an optional message. It adds nothing to RuntimeException.
 */
package unnamed;

public final class SimpleRuntimeException extends RuntimeException {
    public SimpleRuntimeException() {
    }

    public SimpleRuntimeException(String message) {
        super(message);
    }
}
