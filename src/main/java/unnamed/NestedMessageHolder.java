/*
 * Protocol buffer message for the micro runtime, with an optional nested HeaderMessage as field 1
 * and a repeated JoinParamsMicro list as field 2. mergeFrom reads tags until the stream ends, and
 * writeTo emits the set fields in field order. getSerializedSize computes the byte count that
 * writeTo will produce and stores it in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedMessageHolder extends MessageMicro {
    public boolean hasPrimary;
    public HeaderMessage primary = null;
    public List entries = Collections.emptyList();
    /**
     * -1 means the size is not yet computed; getCachedSize fills it on first use, and
     * getSerializedSize refreshes it on each call.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPrimary) {
            size = CodedOutputStreamMicro.computeMessageSize(1, primary);
        }
        for (JoinParamsMicro entry : (List<JoinParamsMicro>) entries) {
            size += CodedOutputStreamMicro.computeMessageSize(2, entry);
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
            // A tag is the field number times 8 plus the wire type, so 10 is field 1 and 18 is
            // field 2, both length-delimited (type 2). A repeated field 1 replaces primary rather
            // than merging into it.
            if (tag == 10) {
                HeaderMessage msg = new HeaderMessage(10, false);
                input.readMessage(msg);
                hasPrimary = true;
                primary = msg;
            } else if (tag == 18) {
                JoinParamsMicro params = new JoinParamsMicro();
                input.readMessage(params);
                if (entries.isEmpty()) {
                    entries = new ArrayList();
                }
                entries.add(params);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPrimary) {
            output.writeMessage(1, primary);
        }
        for (JoinParamsMicro entry : (List<JoinParamsMicro>) entries) {
            output.writeMessage(2, entry);
        }
    }
}
