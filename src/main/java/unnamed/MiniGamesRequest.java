/*
 * Protobuf request with one optional embedded message, an EmptyRequest in field 1, which
 * MiniGamesSession.refreshList sends to fetch the offered games. hasBuilder decides whether the
 * field is counted and written, so builder must be non-null whenever hasBuilder is true.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Asks which mini games are available. */
public final class MiniGamesRequest extends MessageMicro {

    public boolean hasBuilder;
    public EmptyRequest builder;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasBuilder) {
            size += CodedOutputStreamMicro.computeMessageSize(1, builder);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited. The nested message is decoded into a fresh
            // EmptyRequest, built as refreshList builds its own, and it replaces any earlier
            // builder.
            if (tag == 10) {
                EmptyRequest value = new EmptyRequest(17);
                input.readMessage(value);
                hasBuilder = true;
                builder = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBuilder) {
            output.writeMessage(1, builder);
        }
    }
}
