/*
 * Wraps a file stream so that no write, flush or close throws IOException. Each failure is
 * swallowed and recorded by setting the write session's hasError flag, which callers must check to
 * learn whether the output is complete. These methods only set the flag and never clear it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final WriteSession session;

    public ErrorTrackingOutputStream(WriteSession session, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.session = session;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            this.session.hasError = true;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.session.hasError = true;
        }
    }

    /**
     * Passes the whole chunk to the file stream in one call, instead of FilterOutputStream's
     * default of writing it one byte at a time.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException e) {
            this.session.hasError = true;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        try {
            this.out.write(b);
        } catch (IOException e) {
            this.session.hasError = true;
        }
    }
}
