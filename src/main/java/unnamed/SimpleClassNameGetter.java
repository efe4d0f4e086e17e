/*
 * Kotlin property reference whose get returns the receiver's simple class name, for example
 * "ArrayList" for java.util.ArrayList, instead of reading a property.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class SimpleClassNameGetter extends PropertyReference0Impl {
    @Override
    public Object get() {
        return receiver.getClass().getSimpleName();
    }

    public SimpleClassNameGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
