// Stand-in for the JSON library's stream reader (internal to kotlinx.serialization, so out of this code's reach): a stream, its charset and a pooled byte buffer.
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class StreamReader {
    public final InputStream stream;
    public final Charset charset;
    /** The bytes read ahead of decoding; its array comes from BytePools.shared. */
    public final ByteBuffer byteBuffer = ByteBuffer.wrap(BytePools.shared.take());

    public StreamReader(InputStream stream, Charset charset) {
        this.stream = stream;
        this.charset = charset;
    }
}
