/*
 * Encodes and decodes a message whose only content is a repeated list of integer place ids, each
 * written as its own field-1 varint. The kind value lives only on the object and is never written
 * or read, so every kind has the same wire form.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The game service's authorization query: the table lists (places) this client follows.
 */
public final class TableListRequest extends MessageMicro {

    /** Variant number: 2 is the table list subscription of the handshake. */
    public final int kind;
    /** place ids */
    public List<Integer> filters = new ArrayList<>();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public TableListRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // getSerializedSize fills cachedSize, so a new object computes its size only once here.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (Integer value : filters) {
            // Each id costs a one-byte tag plus its varint, and a negative id takes ten bytes
            // because int32 is sign-extended. Example: filters [3, 300] give 2 + 3 = 5 bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, value);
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
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Each occurrence appends one id,
            // so ids build up across repeated merges into the same object.
            if (tag == 8) {
                filters.add(input.readInt32());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Integer value : filters) {
            output.writeInt32(1, value);
        }
    }
}
