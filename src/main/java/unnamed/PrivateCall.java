/*
 * Reflection helper that calls a method declared on a given class, whatever its access, and
 * returns its result cast to the caller's type. type() loads a class by its binary name, so a
 * caller can build the parameter-type array even for a type it can't write in source. Failures to
 * find or access the method become IllegalStateException. Unchecked exceptions thrown by the
 * method body pass through unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a private method of a real library class. The dispatchers called R8-made bridges to such
 * methods (lambda bodies mostly); the published libraries have no bridge, so the body is reached
 * by name.
 */
public final class PrivateCall {
    private PrivateCall() {
    }

    /**
     * receiver is null for a static method; what the method throws is thrown on unchanged. The
     * result has the type the caller expects (the method's own return type).
     */
    @SuppressWarnings("unchecked")
    public static <T> T call(Class<?> owner, String name, Object receiver, Class<?>[] types, Object... args) {
        try {
            // getDeclaredMethod sees only methods declared on owner itself, not inherited ones,
            // and needs the exact parameter types.
            Method method = owner.getDeclaredMethod(name, types);
            // Lifts the access check so that a private method can be invoked.
            method.setAccessible(true);
            // The cast is unchecked, so a wrong T fails only where the caller uses the result. A
            // primitive return value arrives boxed, and a void method gives null.
            return (T) method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked exception can't be rethrown here without declaring it, so it is wrapped.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A class by its binary name, for a parameter type that the caller can't name (a protected nested class). */
    public static Class<?> type(String binaryName) {
        try {
            // Uses the class loader of PrivateCall and runs the loaded class's static initializer.
            return Class.forName(binaryName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
