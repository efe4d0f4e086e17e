// Stand-in for the bundled Volley copy's cache file codec (DiskBasedCache's static readers and writers, renamed by the build): little-endian ints and longs, strings as a long length and UTF-8 bytes.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class CacheStreams {
    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public static void writeInt(OutputStream out, int n) throws IOException {
        for (int shift = 0; shift < 32; shift += 8) {
            out.write((n >> shift) & 0xff);
        }
    }

    public static int readInt(InputStream in) throws IOException {
        int n = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            n |= read(in) << shift;
        }
        return n;
    }

    public static void writeLong(OutputStream out, long n) throws IOException {
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (n >>> shift) & 0xff);
        }
    }

    public static long readLong(InputStream in) throws IOException {
        long n = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            n |= ((long) read(in)) << shift;
        }
        return n;
    }

    public static void writeString(OutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeLong(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public static String readString(InputStream in) throws IOException {
        long length = readLong(in);
        // Volley also rejects a length beyond the bytes left in the cache file; this stub checks
        // only that the length fits an int array.
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IOException("string length=" + length);
        }
        byte[] bytes = new byte[(int) length];
        int off = 0;
        while (off < bytes.length) {
            int n = in.read(bytes, off, bytes.length - off);
            if (n == -1) {
                throw new EOFException();
            }
            off += n;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
