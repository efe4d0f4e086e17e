// Stand-in for the bundled Guava copy's base of view sets (package-private in Guava): a plain AbstractSet.
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractViewSet extends AbstractSet<Object> {
    public AbstractViewSet(int kind) {
    }
}
