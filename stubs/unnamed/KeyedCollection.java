// Stand-in for the multimap interface of the bundled Guava copy (renamed by the build; Guava is not on the class path): only get is used.
package unnamed;

import java.util.Collection;

public interface KeyedCollection {
    Collection get(Object key);
}
