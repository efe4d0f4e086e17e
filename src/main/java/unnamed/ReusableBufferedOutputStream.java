/*
 * Buffered output stream whose underlying stream can be swapped after close, so one buffer serves
 * a series of streams. close() flushes and closes the current stream, then reset() installs the
 * next one.
 */
package unnamed;

import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.common.util.Util;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    private boolean closed;

    public ReusableBufferedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    public ReusableBufferedOutputStream(OutputStream outputStream, int i) {
        super(outputStream, i);
    }

    @Override
    public void close() throws IOException {
        Throwable thrown;
        this.closed = true;
        try {
            flush();
            thrown = null;
        } catch (Throwable e) {
            thrown = e;
        }
        // The underlying stream is closed even if flush failed; the first failure wins and is
        // rethrown unchecked through sneakyThrow.
        try {
            this.out.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        if (thrown != null) {
            Util.sneakyThrow(thrown);
        }
    }

    public void reset(OutputStream outputStream) {
        // reset requires close() to have run first, which Assertions.checkState verifies; count is
        // zeroed to drop any bytes left in the buffer.
        Assertions.checkState(this.closed);
        this.out = outputStream;
        this.count = 0;
        this.closed = false;
    }
}
