package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the game service (id 2): one request, response or event.
 */
public final class GameServiceMessage extends MessageMicro {

    public boolean hasTableListRequest;
    public TableListRequest tableListRequest;
    public boolean hasTableListResponse;
    public PayloadHolder tableListResponse;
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
        if (hasTableListRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, tableListRequest);
        }
        if (hasTableListResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableListResponse);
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
            if (tag == 10) {
                TableListRequest value = new TableListRequest(2);
                input.readMessage(value);
                hasTableListRequest = true;
                tableListRequest = value;
            } else if (tag == 18) {
                PayloadHolder value = new PayloadHolder();
                input.readMessage(value);
                hasTableListResponse = true;
                tableListResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTableListRequest) {
            output.writeMessage(1, tableListRequest);
        }
        if (hasTableListResponse) {
            output.writeMessage(2, tableListResponse);
        }
    }
}
