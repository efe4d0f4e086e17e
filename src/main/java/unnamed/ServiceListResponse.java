/*
 * The ids form a repeated int32 field 1, written unpacked in list order: one tag and one varint
 * per id.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the services the server offers this session.
 */
public final class ServiceListResponse extends MessageMicro {

    public List<Integer> serviceIds = new ArrayList<>();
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
        for (Integer value : serviceIds) {
            // Each id costs a 1-byte tag plus its varint. For example, id 5 takes 2 bytes, id 300
            // takes 3, and a negative id takes 11, since int32 writes negatives as 10 bytes.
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
            if (tag == 8) {
                // Each tag-8 entry appends, so duplicates are kept and merging twice into one
                // object adds to the list. A packed form (tag 10) is not read as ids but skipped
                // as unknown.
                serviceIds.add(input.readInt32());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Integer value : serviceIds) {
            output.writeInt32(1, value);
        }
    }
}
