// Stand-in for Compose's inspector property list (an ad SDK's Compose internals; Compose is not on the class path): named values in order.
package androidx.compose.ui.platform;

import java.util.ArrayList;
import java.util.List;

public final class ValueElementSequence {
    /**
     * Each pair is kept as a two-element array, in call order. Compose's version is a Sequence of
     * ValueElement objects.
     */
    public final List<Object[]> elements = new ArrayList<Object[]>();

    public void set(String name, Object value) {
        elements.add(new Object[] {name, value});
    }
}
