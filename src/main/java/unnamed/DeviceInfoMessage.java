/*
 * Protocol-buffer message on the micro runtime with eighteen fields, numbered as in the trailing
 * comments. mergeFrom decodes tagged input into fields and sets each flag, getSerializedSize
 * totals the bytes writeTo will emit and stores that in cachedSize, and writeTo emits the flagged
 * fields in field-number order. getSerializedSize and writeTo test the same flags and list, so
 * they must change together or the reported size will not match the written bytes.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A backgammon game's state as the game service sends it (gameState bytes of a table or party
 * state): variant, turn, cube, move history, board and dice. A scalar field is written only
 * when its has-flag is true, so setting a field without its flag leaves it out of the output.
 * entries has no flag and writes one element per list item.
 */
public final class DeviceInfoMessage extends MessageMicro {
    public int gameType = 0;              // 1
    public int moveIndex = 0;             // 2
    public int currentColor = 0;               // 3
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before its first
     * add, because adding to Collections.EMPTY_LIST throws UnsupportedOperationException. A caller
     * adding entries directly must assign its own mutable list first.
     */
    public List entries = Collections.EMPTY_LIST;           // 4
    public int state = 0;             // 5
    public boolean started = false; // 6
    public int cubeOwner = 0;             // 7
    public int scoreA = 0;      // 8
    public int moveCounter = 0;        // 9
    public int doublingState = 0;         // 10
    public ByteStringMicro moves = ByteStringMicro.EMPTY;         // 11
    public ByteStringMicro points = ByteStringMicro.EMPTY;         // 12
    public ByteStringMicro diceValues = ByteStringMicro.EMPTY;       // 13
    public ByteStringMicro diceStates = ByteStringMicro.EMPTY;        // 14
    public boolean enabled = false;    // 15
    /**
     * Stays null until field 16 is read or assigned; setting hasDetails without a message here
     * hands null to the size and write calls.
     */
    public ExtensionMessage details = null;     // 16
    public String name = "";            // 17
    public int count = 0;          // 18

    /**
     * mergeFrom sets a flag with every field it reads, so a decoded message re-encodes only the
     * fields that were present; a flagged field holding its default, such as 0 or false, is still
     * written.
     */
    public boolean hasGameType;
    public boolean hasMoveIndex;
    public boolean hasCount;
    public boolean hasDiceStates;
    public boolean hasMoves;
    public boolean hasDiceValues;
    public boolean hasPoints;
    public boolean hasDetails;
    public boolean hasDoublingState;
    public boolean hasEnabled;
    public boolean hasScoreA;
    public boolean hasCubeOwner;
    public boolean hasMoveCounter;
    public boolean hasName;
    public boolean hasCurrentColor;
    public boolean hasStarted;
    public boolean hasState;
    /**
     * -1 marks the size as not yet computed. getSerializedSize refreshes it on each call, but
     * getCachedSize recomputes only while it is negative, so after fields are edited it can return
     * a stale size until getSerializedSize runs again.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each flagged field adds its tag plus its encoded value: gameType 5 under field 1 adds
        // one tag byte and one value byte, 2 in all, while a negative int32 is sign-extended to a
        // ten-byte varint, 11 bytes in all.
        int size = 0;
        if (this.hasGameType) {
            size = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.gameType);
        }
        if (this.hasMoveIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.moveIndex);
        }
        if (this.hasCurrentColor) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.currentColor);
        }
        // Every list element adds its own tagged, length-prefixed size with no flag check, so an
        // empty list adds nothing.
        Iterator i = this.entries.iterator();
        while (i.hasNext()) {
            EntryMessage element = (EntryMessage) i.next();
            size += CodedOutputStreamMicro.computeMessageSize(4, element);
        }
        if (this.hasState) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.state);
        }
        if (this.hasStarted) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.started);
        }
        if (this.hasCubeOwner) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.cubeOwner);
        }
        if (this.hasScoreA) {
            size += CodedOutputStreamMicro.computeInt32Size(8, this.scoreA);
        }
        if (this.hasMoveCounter) {
            size += CodedOutputStreamMicro.computeInt32Size(9, this.moveCounter);
        }
        if (this.hasDoublingState) {
            size += CodedOutputStreamMicro.computeInt32Size(10, this.doublingState);
        }
        if (this.hasMoves) {
            size += CodedOutputStreamMicro.computeBytesSize(11, this.moves);
        }
        if (this.hasPoints) {
            size += CodedOutputStreamMicro.computeBytesSize(12, this.points);
        }
        if (this.hasDiceValues) {
            size += CodedOutputStreamMicro.computeBytesSize(13, this.diceValues);
        }
        if (this.hasDiceStates) {
            size += CodedOutputStreamMicro.computeBytesSize(14, this.diceStates);
        }
        if (this.hasEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(15, this.enabled);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(16, this.details);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(17, this.name);
        }
        if (this.hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(18, this.count);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type, so 8 is field
            // 1 as a varint, 34 is field 4 length-delimited (4 × 8 + 2), 130 is field 16 (16 × 8 +
            // 2) and 144 is field 18 as a varint; readTag returns 0 at end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // When a field number appears twice, the later value overwrites the earlier
                    // one, so the last occurrence wins for every scalar, bytes and string field.
                    this.gameType = input.readInt32();
                    this.hasGameType = true;
                    break;
                case 16:
                    this.moveIndex = input.readInt32();
                    this.hasMoveIndex = true;
                    break;
                case 24:
                    this.currentColor = input.readInt32();
                    this.hasCurrentColor = true;
                    break;
                case 34:
                    // Each occurrence of field 4 decodes into a fresh element appended in input
                    // order, so repeated entries accumulate rather than overwrite.
                    EntryMessage entry = new EntryMessage();
                    input.readMessage(entry);
                    // Replaces the list whenever it is empty, which also swaps a caller-supplied
                    // empty list for a new ArrayList.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(entry);
                    break;
                case 40:
                    this.state = input.readInt32();
                    this.hasState = true;
                    break;
                case 48:
                    this.started = input.readBool();
                    this.hasStarted = true;
                    break;
                case 56:
                    this.cubeOwner = input.readInt32();
                    this.hasCubeOwner = true;
                    break;
                case 64:
                    this.scoreA = input.readInt32();
                    this.hasScoreA = true;
                    break;
                case 72:
                    this.moveCounter = input.readInt32();
                    this.hasMoveCounter = true;
                    break;
                case 80:
                    this.doublingState = input.readInt32();
                    this.hasDoublingState = true;
                    break;
                case 90:
                    this.moves = input.readBytes();
                    this.hasMoves = true;
                    break;
                case 98:
                    this.points = input.readBytes();
                    this.hasPoints = true;
                    break;
                case 106:
                    this.diceValues = input.readBytes();
                    this.hasDiceValues = true;
                    break;
                case 114:
                    this.diceStates = input.readBytes();
                    this.hasDiceStates = true;
                    break;
                case 120:
                    this.enabled = input.readBool();
                    this.hasEnabled = true;
                    break;
                case 130:
                    // A second field 16 builds a new message and replaces the first rather than
                    // merging into it.
                    ExtensionMessage extension = new ExtensionMessage(0);
                    input.readMessage(extension);
                    this.hasDetails = true;
                    this.details = extension;
                    break;
                case 138:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 144:
                    this.count = input.readInt32();
                    this.hasCount = true;
                    break;
                default:
                    // Unknown tags are skipped when the base class can consume them; a false
                    // result, such as for an end-group tag, stops parsing and returns the message
                    // as read so far.
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in ascending field-number order, the order getSerializedSize counts them
        // in; entries are written between field 3 and field 5.
        if (this.hasGameType) {
            output.writeInt32(1, this.gameType);
        }
        if (this.hasMoveIndex) {
            output.writeInt32(2, this.moveIndex);
        }
        if (this.hasCurrentColor) {
            output.writeInt32(3, this.currentColor);
        }
        for (EntryMessage element : (List<EntryMessage>) this.entries) {
            output.writeMessage(4, element);
        }
        if (this.hasState) {
            output.writeInt32(5, this.state);
        }
        if (this.hasStarted) {
            output.writeBool(6, this.started);
        }
        if (this.hasCubeOwner) {
            output.writeInt32(7, this.cubeOwner);
        }
        if (this.hasScoreA) {
            output.writeInt32(8, this.scoreA);
        }
        if (this.hasMoveCounter) {
            output.writeInt32(9, this.moveCounter);
        }
        if (this.hasDoublingState) {
            output.writeInt32(10, this.doublingState);
        }
        if (this.hasMoves) {
            output.writeBytes(11, this.moves);
        }
        if (this.hasPoints) {
            output.writeBytes(12, this.points);
        }
        if (this.hasDiceValues) {
            output.writeBytes(13, this.diceValues);
        }
        if (this.hasDiceStates) {
            output.writeBytes(14, this.diceStates);
        }
        if (this.hasEnabled) {
            output.writeBool(15, this.enabled);
        }
        if (this.hasDetails) {
            output.writeMessage(16, this.details);
        }
        if (this.hasName) {
            output.writeString(17, this.name);
        }
        if (this.hasCount) {
            output.writeInt32(18, this.count);
        }
    }
}
