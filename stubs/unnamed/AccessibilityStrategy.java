// Stand-in for Gson's old reflection accessor (gson 2.10.1 no longer has it): makes a reflected member accessible.
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityStrategy {
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
