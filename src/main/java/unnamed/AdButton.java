/*
 * Holds a button's text and link as a protobuf micro message. mergeFrom fills the fields from the
 * wire, and getSerializedSize and writeTo turn them back, writing each field only when its
 * has-flag is set. A flagged field is written even when it is empty, and a field set without its
 * flag is dropped.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A button of a home ad: its text and the link it opens ("game:" links are the app's own deep links).
 */
public final class AdButton extends MessageMicro {

    public boolean hasText;
    public String text = "";
    public boolean hasUrl;
    public String url = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // getCachedSize returns whatever the last getSerializedSize stored, so after changing
        // fields call getSerializedSize again to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasText) {
            // For example, text "Play" with hasText adds 6 bytes: one tag byte, one length byte
            // and four UTF-8 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, text);
        }
        if (hasUrl) {
            size += CodedOutputStreamMicro.computeStringSize(2, url);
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
            // A tag is the field number shifted left by three plus the wire type, so 10 is field 1
            // and 18 is field 2, both length-delimited.
            if (tag == 10) {
                String value = input.readString();
                hasText = true;
                text = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasUrl = true;
                url = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasText) {
            output.writeString(1, text);
        }
        if (hasUrl) {
            output.writeString(2, url);
        }
    }
}
