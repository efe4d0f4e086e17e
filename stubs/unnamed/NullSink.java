// Stand-in for a bundled okio copy's sink that discards (renamed by the build; okio keeps its own internal): writes go nowhere.
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
    /** The bytes are dropped. */
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
