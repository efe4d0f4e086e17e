/*
 * Holds the saved state of a suspended IoUtils.copyTo call across resumptions. invokeSuspend
 * stores the resumed value in result and re-enters copyTo with null, null and 0, passing this
 * frame along.
 */
package unnamed;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public final class StreamWriteContinuation extends CoroutineContinuationBase {
    public byte[] buffer;
    public ByteReadChannel cache;
    public long length;
    public long offset;
    public long remaining;
    public OutputStream output;
    public Object result;
    public int state;

    public StreamWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the high bit so the suspend function resumes from this frame.
        this.state |= Integer.MIN_VALUE;
        return IoUtils.copyTo(null, null, 0L, this);
    }
}
