/*
 * Protobuf micro message with three optional fields, code, text and a TournamentResultCode status,
 * shared by several message kinds; kind is fixed at construction and never written to the wire.
 * The three constructors differ only in their signatures and all leave the same state. Size, write
 * and merge follow one pattern: each field counts only when its has flag is set, and fields go out
 * in number order 1 to 3.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Several small messages of one shape share this class, told apart by kind: 4 is a stanza error of
 * the messaging service (code and text), 10 the status of a user career reply; the others are parts
 * of messages this client does not read.
 */
public final class HeaderMessage extends MessageMicro {

    /** Which message this is (see the class comment). */
    public final int kind;
    /** Error code, e.g. 403 */
    public boolean hasCode;
    /**
     * Example: code 403 needs two varint bytes plus one tag byte, so 3 bytes; a negative code
     * takes 10 varint bytes.
     */
    public int code = 0;
    /** Error text */
    public boolean hasText;
    public String text = "";
    public boolean hasStatus;
    public TournamentResultCode status;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public HeaderMessage(int kind) {
        this.kind = kind;
    }

    /** The second argument only tells the constructors apart; it means nothing. */
    public HeaderMessage(int kind, boolean unused) {
        this(kind);
    }

    public HeaderMessage(int kind, byte unused) {
        this(kind);
    }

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
        if (hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(2, text);
        }
        if (hasStatus) {
            // status is dereferenced here, so hasStatus needs a non-null status.
            size += CodedOutputStreamMicro.computeEnumSize(3, status.getNumber());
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
            // 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as a
            // varint.
            if (tag == 8) {
                int value = input.readInt32();
                hasCode = true;
                code = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasText = true;
                text = value;
            } else if (tag == 24) {
                // an unknown number is read and dropped
                int number = input.readEnum();
                TournamentResultCode value = null;
                // Linear scan of every enum value with no early exit; value stays null when no
                // number matches.
                for (TournamentResultCode known : TournamentResultCode.values()) {
                    if (known.getNumber() == number) {
                        value = known;
                    }
                }
                if (value != null) {
                    hasStatus = true;
                    status = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasText) {
            output.writeString(2, text);
        }
        if (hasStatus) {
            output.writeEnum(3, status.getNumber());
        }
    }
}
