// Stand-in for the bundled Guava copy's comparison chain (ComparisonChain, renamed by the build; Guava is not on the class path): the steps its subclasses override.
package unnamed;

import java.util.Comparator;

public abstract class BaseTracker {
    public abstract BaseTracker compareInts(int left, int right);

    public abstract BaseTracker compareLongs(long left, long right);

    public abstract BaseTracker compareBooleans(boolean left, boolean right);

    public abstract BaseTracker compareBooleansInverse(boolean left, boolean right);

    public abstract BaseTracker compareWith(Object left, Object right, Comparator comparator);

    public abstract int result();
}
