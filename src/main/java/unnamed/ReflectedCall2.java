package unnamed;

public class ReflectedCall2 extends ReflectedCall {

    /**
     * Use this for calls without a receiver; Receivers.NO_RECEIVER is passed in its place.
     */
    public ReflectedCall2(int lineNumber, Class declaringClass, String fileName, String methodName, int modifiers) {
        super(lineNumber, Receivers.NO_RECEIVER, declaringClass, fileName, methodName, modifiers);
    }

    public ReflectedCall2(int lineNumber, Object receiver, Class declaringClass, String fileName, String methodName, int modifiers) {
        super(lineNumber, receiver, declaringClass, fileName, methodName, modifiers);
    }
}
