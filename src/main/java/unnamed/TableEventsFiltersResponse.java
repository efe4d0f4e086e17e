/*
 * Holds an operation status and a list of table-list filters as a protobuf-micro message: status
 * is field 1, and each filter is a repeated field-2 entry. mergeFrom fills the fields,
 * getSerializedSize sums and caches their encoded size, and writeTo emits them in the same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The filters of the table list.
 */
public final class TableEventsFiltersResponse extends MessageMicro {

    public boolean hasStatus;
    public OperationResultData status;
    /**
     * Never null. mergeFrom appends each filter it reads, so merging a second response adds to the
     * list instead of replacing it.
     */
    public List<GeneralizedParameters> filters = new ArrayList<>();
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
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        for (GeneralizedParameters value : filters) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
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
            // Tag 10 is field 1 length-delimited (1 × 8 + 2), and tag 18 is field 2 (2 × 8 + 2). A
            // later status replaces an earlier one.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasStatus = true;
                this.status = value;
            } else if (tag == 18) {
                GeneralizedParameters value = new GeneralizedParameters();
                input.readMessage(value);
                filters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        for (GeneralizedParameters value : filters) {
            output.writeMessage(2, value);
        }
    }
}
