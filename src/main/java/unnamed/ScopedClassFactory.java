/*
 * Memoises a wrapped ClassFactory so that every get returns one shared instance, created on first
 * use under the object's own lock. The fast path reads the volatile instance without locking, and
 * the value is checked again inside the lock so that two racing threads cannot both call the
 * factory.
 */
package unnamed;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ScopedClassFactory implements ClassFactory {
    public static final Object UNINITIALIZED = new Object();
    public volatile ClassFactory factory;
    public volatile Object instance;

    // Double-checked lazy creation; the wrapped factory is dropped once the instance exists.
    public final Object get(DiConstructor diConstructor) {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            ScopedClassFactory scopedClassFactory = this;
            synchronized (scopedClassFactory) {
                result = this.instance;
                Object uninitialized = UNINITIALIZED;
                if (result == uninitialized) {
                    result = this.factory.get(diConstructor);
                    Object current = this.instance;
                    // The factory may have re-entered get and stored an instance itself; the same
                    // object is accepted, but a different one means a circular dependency.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the factory is possible because later calls return the stored
                    // instance without reaching this block.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
