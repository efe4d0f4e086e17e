/*
 * Turns off Java language access checks for the given reflected member by calling
 * setAccessible(true).
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends AccessibilityStrategy {
    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
