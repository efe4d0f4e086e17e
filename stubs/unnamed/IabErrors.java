// Stand-in for the Appodeal ad SDK's VAST error (not served by any registry): only the members this code calls.
package unnamed;

public final class IabErrors {
    public final String message;

    public IabErrors(String message) {
        this.message = message;
    }

    public static IabErrors create(String message) {
        return new IabErrors(message);
    }
}
