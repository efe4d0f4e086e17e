/*
 * Protobuf micro message with two optional strings: name as field 1 and description as field 2.
 * Each has flag decides whether its field is counted by getSerializedSize and written by writeTo,
 * so a set string with a false flag is dropped. getSerializedSize stores its total in cachedSize,
 * and getCachedSize computes it lazily while it is still -1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NameDescriptionMessage extends MessageMicro {
    public int cachedSize = -1;
    public String description;
    public boolean hasDescription;
    public boolean hasName;
    public String name;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasName) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        if (this.hasDescription) {
            i += CodedOutputStreamMicro.computeStringSize(2, this.description);
        }
        this.cachedSize = i;
        return i;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is (1 << 3) | 2, field 1 as length-delimited, and tag 18 is (2 << 3) | 2 for
            // field 2.
            if (readTag == 10) {
                String readString = codedInputStreamMicro.readString();
                this.hasName = true;
                this.name = readString;
            } else if (readTag == 18) {
                String readString2 = codedInputStreamMicro.readString();
                this.hasDescription = true;
                this.description = readString2;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.writeString(1, this.name);
        }
        if (this.hasDescription) {
            codedOutputStreamMicro.writeString(2, this.description);
        }
    }
}
