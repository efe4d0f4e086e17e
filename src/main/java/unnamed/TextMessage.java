/*
 * Holds a chat message stanza as a protobuf-micro message with eight optional fields and one
 * repeated field. Each has-flag decides whether getSerializedSize counts its field and whether
 * writeTo writes it, and mergeFrom sets the flag and the value together as each tagged field is
 * read. getSerializedSize stores its total in cachedSize, which getCachedSize reuses, so changing
 * a field after sizing leaves a stale cached value until getSerializedSize runs again. Field 9
 * gathers raw extension bytes in arrival order.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A chat message stanza: private, room (GROUPCHAT) or system headline. */
public final class TextMessage extends MessageMicro {

    public boolean hasFrom;
    public String from = "";
    public boolean hasTo;
    public String to = "";
    public boolean hasType;
    /**
     * Null until a known enum number is read or a value is set; sizing and writing call getNumber
     * on it whenever hasType is true, so the flag must only be set together with a value.
     */
    public MessageType type;
    public boolean hasBody;
    public String body = "";
    public boolean hasSubject;
    public String subject = "";
    public boolean hasThread;
    public String thread = "";
    public boolean hasDelay;
    /**
     * Null until field 7 is read; hasDelay must not be true while it is null, since sizing and
     * writing pass it on as a nested message, and the same holds for error with hasError.
     */
    public DelayInfo delay;
    public boolean hasError;
    public HeaderMessage error;
    /** Extension payloads this client does not read: a message carrying any is skipped. */
    public List<ByteStringMicro> extensions = Collections.emptyList();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * Sizes the message only when it never has been; later field changes do not refresh the cached
     * value.
     */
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
        if (hasFrom) {
            size += CodedOutputStreamMicro.computeStringSize(1, from);
        }
        if (hasTo) {
            size += CodedOutputStreamMicro.computeStringSize(2, to);
        }
        if (hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(3, type.getNumber());
        }
        if (hasBody) {
            size += CodedOutputStreamMicro.computeStringSize(4, body);
        }
        if (hasSubject) {
            size += CodedOutputStreamMicro.computeStringSize(5, subject);
        }
        if (hasThread) {
            size += CodedOutputStreamMicro.computeStringSize(6, thread);
        }
        if (hasDelay) {
            size += CodedOutputStreamMicro.computeMessageSize(7, delay);
        }
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(8, error);
        }
        // Each payload adds its own tag and length prefix, so two equal payloads are counted
        // twice; an empty list adds nothing.
        for (ByteStringMicro value : extensions) {
            size += CodedOutputStreamMicro.computeBytesSize(9, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag packs the field number and wire type as field*8+type: 10 is field 1
            // length-delimited (1*8+2), 24 is field 3 as a varint (3*8+0), and 0 means the input
            // has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                String value = input.readString();
                hasFrom = true;
                from = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasTo = true;
                to = value;
            } else if (tag == 24) {
                // an unknown number is read and dropped
                MessageType value = MessageType.valueOf(input.readEnum());
                if (value != null) {
                    hasType = true;
                    type = value;
                }
            } else if (tag == 34) {
                String value = input.readString();
                hasBody = true;
                body = value;
            } else if (tag == 42) {
                String value = input.readString();
                hasSubject = true;
                subject = value;
            } else if (tag == 50) {
                String value = input.readString();
                hasThread = true;
                thread = value;
            } else if (tag == 58) {
                // A fresh DelayInfo is parsed each time, so a repeated field 7 replaces the
                // earlier value instead of merging into it; field 8 below follows the same rule.
                DelayInfo value = new DelayInfo();
                input.readMessage(value);
                hasDelay = true;
                delay = value;
            } else if (tag == 66) {
                HeaderMessage value = new HeaderMessage(4, false);
                input.readMessage(value);
                hasError = true;
                error = value;
            } else if (tag == 74) {
                ByteStringMicro value = input.readBytes();
                // The shared list from the field initializer is immutable, so the first payload
                // swaps in a new ArrayList before adding, and later payloads append to that list.
                if (extensions.isEmpty()) {
                    extensions = new ArrayList<ByteStringMicro>();
                }
                extensions.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order under the same flags that getSerializedSize checks,
        // so the number of bytes written matches the computed size.
        if (hasFrom) {
            output.writeString(1, from);
        }
        if (hasTo) {
            output.writeString(2, to);
        }
        if (hasType) {
            output.writeEnum(3, type.getNumber());
        }
        if (hasBody) {
            output.writeString(4, body);
        }
        if (hasSubject) {
            output.writeString(5, subject);
        }
        if (hasThread) {
            output.writeString(6, thread);
        }
        if (hasDelay) {
            output.writeMessage(7, delay);
        }
        if (hasError) {
            output.writeMessage(8, error);
        }
        for (ByteStringMicro value : extensions) {
            output.writeBytes(9, value);
        }
    }
}
