/*
 * Unchecked exception carrying a description and, optionally, the underlying cause.
 */
package unnamed;

public final class ApiException2 extends RuntimeException {

    public ApiException2(String description) {
        super(description);
    }

    public ApiException2(String description, Throwable cause) {
        super(description, cause);
    }

}
