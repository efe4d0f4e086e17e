/*
 * Resumes a suspended read: on resumption it stores the result, sets the top bit of label and
 * calls source.read again, with itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends CoroutineContinuationBase {
    public ByteInput delegate;
    public int state;
    public Object result;
    public int label;
    public final ByteInput source;

    public DelegatingContinuation(ByteInput byteInput, CoroutineContinuationBase coroutineContinuationBase) {
        super(coroutineContinuationBase);
        this.source = byteInput;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.read(0, this);
    }
}
