// Stand-in for a bundled dependency-injection provider given later (not served by any registry): only the members the
// dispatchers use.
package unnamed;

public final class DeferredProvider {
    /** The delegate until a provider is given. */
    public static final ValueProvider EMPTY = new ValueProvider() {
        @Override
        public Object get() {
            return null;
        }
    };
    public volatile ValueProvider delegate = EMPTY;
    public ProviderHandler handler;
}
