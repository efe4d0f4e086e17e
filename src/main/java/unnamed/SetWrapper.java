/*
 * Holds a set of service classes, passed in by the constructor and exposed as a final field.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements ServiceRegistry {
    public final Set serviceClasses;

    public SetWrapper(Set set) {
        this.serviceClasses = set;
    }
}
