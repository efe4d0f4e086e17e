/*
 * A ByteArrayOutputStream that borrows its backing arrays from a Volley ByteArrayPool and returns
 * them there. It grows through the pool instead of through the parent's own reallocation.
 */
package unnamed;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;
    
    public PooledByteArrayOutputStream(final ByteArrayPool pool, final int n) {
        this.pool = pool;
        // Asks for at least 256 bytes; the pool may return a larger array.
        this.buf = pool.getBuf(Math.max(n, 256));
    }
    
    public final void ensureCapacity(final int n) {
        // For example, with count 200, a 256-byte buf and n 100, the stream needs 300 bytes. It
        // asks the pool for 600, copies the 200 used bytes and returns the old array.
        if (this.count + n <= this.buf.length) {
            return;
        }
        final byte[] grown = this.pool.getBuf((this.count + n) * 2);
        System.arraycopy(this.buf, 0, grown, 0, this.count);
        this.pool.returnBuf(this.buf);
        this.buf = grown;
    }
    
    @Override
    public final void close() throws IOException {
        // The array goes back to the pool and buf is set to null, so the stream must not be
        // written to after close.
        this.pool.returnBuf(this.buf);
        this.buf = null;
        super.close();
    }
    
    @Override
    public final void finalize() {
        this.pool.returnBuf(this.buf);
    }
    
    @Override
    public final synchronized void write(final byte[] array, final int n, final int n2) {
        // The buffer grows first, so the parent's write never has to reallocate on its own.
        this.ensureCapacity(n2);
        super.write(array, n, n2);
    }
    
    @Override
    public final synchronized void write(final int n) {
        this.ensureCapacity(1);
        super.write(n);
    }
}
