// Stand-in for a bundled dependency-injection set filled lazily (not served by any registry): providers wait in a
// queue until the set exists.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class LazyProviderSet {
    public final Set<ValueProvider> providers = new HashSet<ValueProvider>();
    /** null until the set is first read. */
    public volatile Set<Object> actualSet;
}
