// Stand-in for gson's ReflectionAccessor (gson 2.9 dropped it; the build uses 2.10.1): makes a member accessible.
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE = new ReflectionAccessor();

    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
