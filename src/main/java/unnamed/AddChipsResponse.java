package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Reply to a request for chips. */
public final class AddChipsResponse extends MessageMicro {

    public boolean hasResultCode;
    public ResultCode resultCode;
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
        if (hasResultCode) {
            size += CodedOutputStreamMicro.computeEnumSize(1, resultCode.getNumber());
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
                // an unknown number is read and dropped
                ResultCode value = ResultCode.valueOf(input.readEnum());
                if (value != null) {
                    hasResultCode = true;
                    resultCode = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResultCode) {
            output.writeEnum(1, resultCode.getNumber());
        }
    }
}
