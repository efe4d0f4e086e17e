// Stand-in for a bundled dependency-injection handler (not served by any registry): hears a deferred provider once it
// is given.
package unnamed;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
