/*
 * Static forwarders that pass a target and an object to a dispatcher or a validator, and hand a
 * Throwable to a reporting method; reportError does not use its target.
 */
package unnamed;

public abstract class RenderingErrorHelper {
    public static void forwardObject(io.bidmachine.rendering.internal.k target, Object obj) {
        ObjectDispatcher.dispatch(target, obj);
    }

    public static boolean checkObject(io.bidmachine.rendering.internal.k target, Object obj) {
        return ObjectValidator.validate(target, obj);
    }

    public static void reportError(io.bidmachine.rendering.internal.k target, Throwable th) {
        io.bidmachine.rendering.internal.m.b(th);
    }
}
