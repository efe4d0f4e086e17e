/*
 * Builds Kotlin FunctionReference objects, unbound through CallableReference.NO_RECEIVER in the
 * shorter constructor or bound to a given receiver in the longer one.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class ReflectedCall2 extends FunctionReference {

    /**
     * Use this for calls without a receiver; CallableReference.NO_RECEIVER is passed in its place.
     */
    public ReflectedCall2(int lineNumber, Class declaringClass, String fileName, String methodName, int modifiers) {
        super(lineNumber, CallableReference.NO_RECEIVER, declaringClass, fileName, methodName, modifiers);
    }

    /**
     * Passes the receiver straight through, so the reference stays bound to that object.
     */
    public ReflectedCall2(int lineNumber, Object receiver, Class declaringClass, String fileName, String methodName, int modifiers) {
        super(lineNumber, receiver, declaringClass, fileName, methodName, modifiers);
    }
}
