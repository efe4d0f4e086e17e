// Stand-in for an IAB Open Measurement SDK internal, merged by the build with okio's and kotlinx's helpers (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class Preconditions2 {

    /** A buffered form of the sink. */
    public static BufferedSink wrap(Sink sink) {
        return Okio.buffer(sink);
    }

    /** Launches the block in the scope; mask 3 leaves the context and start at their defaults. */
    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return BuildersKt.launch((CoroutineScope) scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, (Function2) block);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** A session takes events only once started and until finished. */
    public static void checkActive(OmAdSession session) {
        if (!session.started || session.finished) {
            throw new IllegalStateException("AdSession is not active");
        }
    }

    public static void checkUsable(OmAdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
