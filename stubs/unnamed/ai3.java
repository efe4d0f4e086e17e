// Stand-in for an obfuscated network request of a bundled SDK (not served by any registry): only the members this
// code calls.
package unnamed;

public abstract class ai3 {
    public boolean canceled;

    public final boolean isCanceled() {
        return canceled;
    }

    public void finish(String tag) {
    }

    public void addMarker(String tag) {
    }

    public abstract void deliverResponse(Object response);

    public void deliverError(Object error) {
    }
}
