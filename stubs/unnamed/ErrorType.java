// Stand-in for an ad SDK's network error type (not served by any registry): only the members this code calls.
package unnamed;

public interface ErrorType {
    String getName();
}
