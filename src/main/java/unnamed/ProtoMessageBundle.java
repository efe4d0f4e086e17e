/*
 * Hand-written protobuf-micro message with sixteen optional sub-message fields, numbered 1 to 16.
 * Each field has a hasPartN flag and a partN value, and the flag alone decides whether the part is
 * sized and written. mergeFrom reads tags until the end of the stream, builds a fresh sub-message
 * for each known tag and sets both its flag and its value. getSerializedSize and writeTo go over
 * the same flags in the same field order, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

public final class ProtoMessageBundle extends MessageMicro {
    /**
     * Only flagged parts are counted in getSerializedSize and written by writeTo, so assigning
     * partN without setting hasPartN leaves it out of the output.
     */
    public boolean hasPart1;
    public boolean hasPart2;
    public boolean hasPart3;
    public boolean hasPart4;
    public boolean hasPart5;
    public boolean hasPart6;
    public boolean hasPart7;
    public boolean hasPart8;
    public boolean hasPart9;
    public boolean hasPart10;
    public boolean hasPart11;
    public boolean hasPart12;
    public boolean hasPart13;
    public boolean hasPart14;
    public boolean hasPart15;
    public boolean hasPart16;
    /**
     * Null until mergeFrom or a caller assigns a part.
     */
    public ProtoPart1 part1 = null;
    public ProtoPart2 part2 = null;
    public ProtoPart3 part3 = null;
    public ProtoPart4 part4 = null;
    public ProtoPart5 part5 = null;
    public ProtoPart6 part6 = null;
    public ProtoPart7 part7 = null;
    public MoneyOperationParams part8 = null;
    public ProtoPart9 part9 = null;
    public EmptyRequest part10 = null;
    public HeaderMessage part11 = null;
    public EmptyRequest part12 = null;
    public ProtoPart13 part13 = null;
    public EmptyRequest part14 = null;
    public ProtoPart15 part15 = null;
    public HeaderMessage part16 = null;
    /**
     * A value of -1 marks the size as not yet computed, and getSerializedSize replaces it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computes the size only once. If a part changes afterwards, this keeps returning the old
        // size until getSerializedSize is called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Adds up the tag, length and body size of each flagged part and stores the sum so
        // getCachedSize can reuse it.
        int size = 0;
        if (hasPart1) {
            size += CodedOutputStreamMicro.computeMessageSize(1, part1);
        }
        if (hasPart2) {
            size += CodedOutputStreamMicro.computeMessageSize(2, part2);
        }
        if (hasPart3) {
            size += CodedOutputStreamMicro.computeMessageSize(3, part3);
        }
        if (hasPart4) {
            size += CodedOutputStreamMicro.computeMessageSize(4, part4);
        }
        if (hasPart5) {
            size += CodedOutputStreamMicro.computeMessageSize(5, part5);
        }
        if (hasPart6) {
            size += CodedOutputStreamMicro.computeMessageSize(6, part6);
        }
        if (hasPart7) {
            size += CodedOutputStreamMicro.computeMessageSize(7, part7);
        }
        if (hasPart8) {
            size += CodedOutputStreamMicro.computeMessageSize(8, part8);
        }
        if (hasPart9) {
            size += CodedOutputStreamMicro.computeMessageSize(9, part9);
        }
        if (hasPart10) {
            size += CodedOutputStreamMicro.computeMessageSize(10, part10);
        }
        if (hasPart11) {
            size += CodedOutputStreamMicro.computeMessageSize(11, part11);
        }
        if (hasPart12) {
            size += CodedOutputStreamMicro.computeMessageSize(12, part12);
        }
        if (hasPart13) {
            size += CodedOutputStreamMicro.computeMessageSize(13, part13);
        }
        if (hasPart14) {
            size += CodedOutputStreamMicro.computeMessageSize(14, part14);
        }
        if (hasPart15) {
            size += CodedOutputStreamMicro.computeMessageSize(15, part15);
        }
        if (hasPart16) {
            size += CodedOutputStreamMicro.computeMessageSize(16, part16);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is the field number times 8 plus wire type 2 for a nested message, so 10
            // means field 1, 18 field 2 and 130 field 16.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended.
                case 0:
                    return this;
                default:
                    // Unknown tags go to parseUnknownField, and a false result stops parsing and
                    // returns the message with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                case 10:
                    ProtoPart1 part1 = new ProtoPart1(0);

                    // If readMessage throws, the assignments below never run, so the earlier flag
                    // and value stay as they were.
                    input.readMessage(part1);

                    this.hasPart1 = true;
                    // A repeated field 1 replaces the earlier part instead of merging into it;
                    // every case below does the same.
                    this.part1 = part1;

                    break;

                case 18:
                    ProtoPart2 part2 = new ProtoPart2();

                    input.readMessage(part2);

                    this.hasPart2 = true;
                    this.part2 = part2;

                    break;

                case 26:
                    ProtoPart3 part3 = new ProtoPart3(1);

                    input.readMessage(part3);

                    this.hasPart3 = true;
                    this.part3 = part3;

                    break;

                case 34:
                    ProtoPart4 part4 = new ProtoPart4();
                    // Sets part4's fields to null, an empty list and an unknown size before it is
                    // filled.
                    part4.message = null;
                    part4.items = Collections.EMPTY_LIST;
                    part4.cachedSize = -1;

                    input.readMessage(part4);

                    this.hasPart4 = true;
                    this.part4 = part4;

                    break;

                case 42:
                    ProtoPart5 part5 = new ProtoPart5();

                    input.readMessage(part5);

                    this.hasPart5 = true;
                    this.part5 = part5;

                    break;

                case 50:
                    ProtoPart6 part6 = new ProtoPart6();

                    input.readMessage(part6);

                    this.hasPart6 = true;
                    this.part6 = part6;

                    break;

                case 58:
                    ProtoPart7 part7 = new ProtoPart7();

                    input.readMessage(part7);

                    this.hasPart7 = true;
                    this.part7 = part7;

                    break;

                case 66:
                    // Field 8 is typed MoneyOperationParams; fields 10, 12 and 14 all use
                    // EmptyRequest, each built with a different constructor argument.
                    MoneyOperationParams part8 = new MoneyOperationParams(0);

                    input.readMessage(part8);

                    this.hasPart8 = true;
                    this.part8 = part8;

                    break;

                case 74:
                    ProtoPart9 part9 = new ProtoPart9();

                    input.readMessage(part9);

                    this.hasPart9 = true;
                    this.part9 = part9;

                    break;

                case 82:
                    EmptyRequest part10 = new EmptyRequest(20);

                    input.readMessage(part10);

                    this.hasPart10 = true;
                    this.part10 = part10;

                    break;

                case 90:
                    // Fields 11 and 16 both hold a HeaderMessage but are built with different
                    // constructors.
                    HeaderMessage part11 = new HeaderMessage(6, (byte) 0);

                    input.readMessage(part11);

                    this.hasPart11 = true;
                    this.part11 = part11;

                    break;

                case 98:
                    EmptyRequest part12 = new EmptyRequest(21);

                    input.readMessage(part12);

                    this.hasPart12 = true;
                    this.part12 = part12;

                    break;

                case 106:
                    ProtoPart13 part13 = new ProtoPart13();
                    // Like part4, part13 gets its message and cached size set before it is read.
                    part13.message = null;
                    part13.cachedSize = -1;

                    input.readMessage(part13);

                    this.hasPart13 = true;
                    this.part13 = part13;

                    break;

                case 114:
                    EmptyRequest part14 = new EmptyRequest(19);

                    input.readMessage(part14);

                    this.hasPart14 = true;
                    this.part14 = part14;

                    break;

                case 122:
                    ProtoPart15 part15 = new ProtoPart15(7);

                    input.readMessage(part15);

                    this.hasPart15 = true;
                    this.part15 = part15;

                    break;

                case 130:
                    HeaderMessage part16 = new HeaderMessage(7);

                    input.readMessage(part16);

                    this.hasPart16 = true;
                    this.part16 = part16;

                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes the same flagged parts, in ascending field order, that getSerializedSize counts,
        // so the cached size matches the bytes written.
        if (hasPart1) {
            output.writeMessage(1, part1);
        }
        if (hasPart2) {
            output.writeMessage(2, part2);
        }
        if (hasPart3) {
            output.writeMessage(3, part3);
        }
        if (hasPart4) {
            output.writeMessage(4, part4);
        }
        if (hasPart5) {
            output.writeMessage(5, part5);
        }
        if (hasPart6) {
            output.writeMessage(6, part6);
        }
        if (hasPart7) {
            output.writeMessage(7, part7);
        }
        if (hasPart8) {
            output.writeMessage(8, part8);
        }
        if (hasPart9) {
            output.writeMessage(9, part9);
        }
        if (hasPart10) {
            output.writeMessage(10, part10);
        }
        if (hasPart11) {
            output.writeMessage(11, part11);
        }
        if (hasPart12) {
            output.writeMessage(12, part12);
        }
        if (hasPart13) {
            output.writeMessage(13, part13);
        }
        if (hasPart14) {
            output.writeMessage(14, part14);
        }
        if (hasPart15) {
            output.writeMessage(15, part15);
        }
        if (hasPart16) {
            output.writeMessage(16, part16);
        }
    }
}
