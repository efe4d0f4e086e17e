/*
 * Protobuf micro message with one optional embedded OperationResultData in field 1; hasValue, not
 * a null check, decides whether the field is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalMessage extends MessageMicro {

    public OperationResultData value = null;
    public boolean hasValue;
    /**
     * -1 means not yet computed; getSerializedSize refreshes it on each call, and getCachedSize
     * computes it only while it is still negative.
     */
    public int cachedSize = -1;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int iComputeMessageSize = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, this.value) : 0;
        this.cachedSize = iComputeMessageSize;
        return iComputeMessageSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int tag = codedInputStreamMicro.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; each occurrence
            // replaces value with a freshly read message instead of merging into it.
            if (tag == 10) {
                OperationResultData operationResultData = new OperationResultData();
                codedInputStreamMicro.readMessage(operationResultData);
                this.hasValue = true;
                this.value = operationResultData;
            } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasValue) {
            codedOutputStreamMicro.writeMessage(1, this.value);
        }
    }
}
