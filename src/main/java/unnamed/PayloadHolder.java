/*
 * Micro-runtime protocol buffer message with an optional OperationResultData as field 1 and two
 * repeated int32 fields, 2 and 3, each element written with its own tag. mergeFrom fills the
 * fields from a stream, and writeTo writes them in field order. getSerializedSize predicts the
 * byte count and caches it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadHolder extends MessageMicro {
    public boolean hasPayload;
    public OperationResultData payload;
    public List firstInts = Collections.emptyList();
    public List secondInts = Collections.emptyList();
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPayload) {
            size = CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        int dataSize = 0;
        for (Integer val : (List<Integer>) this.firstInts) {
            dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(val.intValue());
        }
        // Each element costs its varint size plus one tag byte, since tags 16 and 24 fit in one
        // byte. For example, firstInts [1, 300] adds 1 + 2 data bytes and 2 tag bytes, 5 in all. A
        // negative int32 takes 10 data bytes.
        int totalSize = size + dataSize + 1 * this.firstInts.size();
        int secondDataSize = 0;
        for (Integer val : (List<Integer>) this.secondInts) {
            secondDataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(val.intValue());
        }
        int finalSize = totalSize + secondDataSize + 1 * this.secondInts.size();
        cachedSize = finalSize;
        return finalSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                OperationResultData operationResultData = new OperationResultData();
                input.readMessage(operationResultData);
                this.hasPayload = true;
                this.payload = operationResultData;
            } else if (tag == 16) {
                int value = input.readInt32();
                // The shared empty list is swapped for an ArrayList before the first add, and
                // values accumulate across repeated merges.
                if (this.firstInts.isEmpty()) {
                    this.firstInts = new ArrayList();
                }
                this.firstInts.add(Integer.valueOf(value));
            } else if (tag == 24) {
                int value = input.readInt32();
                if (this.secondInts.isEmpty()) {
                    this.secondInts = new ArrayList();
                }
                this.secondInts.add(Integer.valueOf(value));
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
        }
        for (Integer val : (List<Integer>) this.firstInts) {
            output.writeInt32(2, val.intValue());
        }
        for (Integer val : (List<Integer>) this.secondInts) {
            output.writeInt32(3, val.intValue());
        }
    }
}
