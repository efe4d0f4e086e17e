// Stand-in for the bundled ktor copy's stream helpers, merged by the build with a flow helper (served nowhere): only the members this code calls.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class IoUtils {
    /** The flow's first value; suspends until there is one. */
    public static Object collect(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /**
     * Copies up to limit bytes of channel to output and gives the count copied; a suspend
     * function whose state lives in a StreamWriteContinuation (offset is the count so far,
     * remaining what limit still allows).
     */
    public static Object copyTo(ByteReadChannel channel, OutputStream output, long limit, Continuation continuation) {
        StreamWriteContinuation frame;
        if (continuation instanceof StreamWriteContinuation
                && (((StreamWriteContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (StreamWriteContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new StreamWriteContinuation(continuation);
            frame.cache = channel;
            frame.output = output;
            frame.length = limit;
            frame.remaining = limit;
            frame.buffer = new byte[8192];
        }
        try {
            if (frame.state == 1) {
                // Resumed with the count of a read that had suspended
                ResultKt.throwOnFailure(frame.result);
                if (!written(frame, (Integer) frame.result)) {
                    return finish(frame);
                }
            }
            while (frame.remaining > 0) {
                frame.state = 1;
                int size = (int) Math.min(frame.buffer.length, frame.remaining);
                Object read = frame.cache.readAvailable(frame.buffer, 0, size, frame);
                if (read == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return read;
                }
                if (!written(frame, (Integer) read)) {
                    break;
                }
            }
            return finish(frame);
        } catch (IOException e) {
            throw IoUtils.<RuntimeException>rethrow(e);
        }
    }

    /** Writes a read's bytes; false when the channel had ended. */
    private static boolean written(StreamWriteContinuation frame, int read) throws IOException {
        if (read < 0) {
            return false;
        }
        frame.output.write(frame.buffer, 0, read);
        frame.offset += read;
        frame.remaining -= read;
        return true;
    }

    private static Object finish(StreamWriteContinuation frame) {
        frame.state = 0;
        return frame.offset;
    }

    /** Closes closeable, if any, logging message when that fails. */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                android.util.Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /** Throws a checked exception unchanged, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
