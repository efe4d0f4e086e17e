/*
 * Holds one play rule record in protobuf micro format and converts it to and from the wire
 * encoding. Each optional field has a has-flag that decides whether getSerializedSize and writeTo
 * include it. The two repeated message lists are always walked, so their entries are written
 * whenever the list is non-empty. mergeFrom reads tags until input ends, overwriting scalars and
 * sub-messages and appending to the lists. getSerializedSize and writeTo walk fields 1 to 15 under
 * the same conditions, so the computed size and the bytes written stay in step, and getCachedSize
 * reuses the last total.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PlayRuleMessage extends MessageMicro {
    public PlayAction action;
    /**
     * Byte count from the last getSerializedSize call; it is -1 until one has run.
     */
    public int cachedSize;
    public int count;
    public PlayFooter footer;
    /**
     * Each has-flag gates its field in getSerializedSize and writeTo, so a value set without its
     * flag is never written. The enum and message flags also need a non-null value beside them.
     */
    public boolean hasAction;
    public boolean hasCount;
    public boolean hasFooter;
    public boolean hasHeader;
    public boolean hasRound;
    public boolean hasKind;
    public boolean hasLimit;
    public boolean hasMode;
    public boolean hasNote;
    public boolean hasState;
    public boolean hasSubtitle;
    public boolean hasTimestamp;
    public boolean hasTitle;
    public PlayKind kind;
    public int limit;
    public ProtoMessageHolder header = null;
    public String title = "";
    public String subtitle = "";
    /**
     * Both lists start as the shared immutable empty list, so adding to them directly fails. They
     * must first be replaced by a mutable list, as mergeFrom does.
     */
    public List parameters = Collections.EMPTY_LIST;
    public List prizes = Collections.EMPTY_LIST;
    public PlayMode mode = null;
    public PlayState state = null;
    public int round = 0;
    /** The content that buys access to the round (its contentId); empty when none. */
    public String note = "";
    public long timestamp = 0;

    public PlayRuleMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // A negative value marks the size as never computed. Later field changes do not reset it,
        // so the value reflects the fields as of the last getSerializedSize call.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each compute call counts the tag as well as the encoded value, e.g. title "ab" as field
        // 1 costs 1 tag byte, 1 length byte and 2 data bytes, giving 4.
        int iComputeStringSize = this.hasTitle ? CodedOutputStreamMicro.computeStringSize(1, this.title) + 0 : 0;
        if (this.hasSubtitle) {
            iComputeStringSize += CodedOutputStreamMicro.computeStringSize(2, this.subtitle);
        }
        if (this.hasCount) {
            // An int32 is a varint, so count 150 takes 2 bytes plus 1 tag byte, giving 3. A
            // negative count is sign-extended to 10 bytes.
            iComputeStringSize += CodedOutputStreamMicro.computeInt32Size(3, this.count);
        }
        if (this.hasLimit) {
            iComputeStringSize += CodedOutputStreamMicro.computeInt32Size(4, this.limit);
        }
        Iterator it = this.parameters.iterator();
        while (it.hasNext()) {
            // Repeated entries are counted regardless of any flag. Each entry adds its tag, its
            // length prefix and its own serialized size.
            iComputeStringSize += CodedOutputStreamMicro.computeMessageSize(5, (MessageMicro) it.next());
        }
        if (this.hasHeader) {
            iComputeStringSize += CodedOutputStreamMicro.computeMessageSize(6, this.header);
        }
        if (this.hasFooter) {
            iComputeStringSize += CodedOutputStreamMicro.computeMessageSize(7, this.footer);
        }
        Iterator it2 = this.prizes.iterator();
        while (it2.hasNext()) {
            iComputeStringSize += CodedOutputStreamMicro.computeMessageSize(8, (MessageMicro) it2.next());
        }
        if (this.hasMode) {
            // Enums are sized by their wire number, so mode must be non-null whenever hasMode is
            // set.
            iComputeStringSize += CodedOutputStreamMicro.computeEnumSize(9, this.mode.number);
        }
        if (this.hasState) {
            iComputeStringSize += CodedOutputStreamMicro.computeEnumSize(10, this.state.number);
        }
        if (this.hasKind) {
            iComputeStringSize += CodedOutputStreamMicro.computeEnumSize(11, this.kind.number);
        }
        if (this.hasRound) {
            iComputeStringSize += CodedOutputStreamMicro.computeInt32Size(12, this.round);
        }
        if (this.hasAction) {
            iComputeStringSize += CodedOutputStreamMicro.computeEnumSize(13, this.action.number);
        }
        if (this.hasNote) {
            iComputeStringSize += CodedOutputStreamMicro.computeStringSize(14, this.note);
        }
        if (this.hasTimestamp) {
            // Field 15 still has a one-byte tag (15<<3 = 120); field numbers 16 and up would need
            // two bytes.
            iComputeStringSize += CodedOutputStreamMicro.computeInt64Size(15, this.timestamp);
        }
        // Stored so getCachedSize can answer without recomputing.
        this.cachedSize = iComputeStringSize;
        return iComputeStringSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // A tag is field number shifted left by 3, or-ed with the wire type. For example, 42 =
            // 5<<3|2 is a length-delimited parameters entry, and 24 = 3<<3|0 is a varint count. Tag 0
            // means end of input.
            int tag = codedInputStreamMicro.readTag();
            // Reset on every pass so a value decoded for one tag never carries over to the next.
            PlayMode playMode = null;
            PlayAction playAction = null;
            switch (tag) {
                case 0:
                    return this;
                // 10 = 1<<3|2 is the title as a length-delimited string. A later occurrence
                // overwrites an earlier one.
                case 10: {
                    String string = codedInputStreamMicro.readString();
                    this.hasTitle = true;
                    this.title = string;
                    break;
                }
                case 18: {
                    String string = codedInputStreamMicro.readString();
                    this.hasSubtitle = true;
                    this.subtitle = string;
                    break;
                }
                case 24: {
                    int int32 = codedInputStreamMicro.readInt32();
                    this.hasCount = true;
                    this.count = int32;
                    break;
                }
                case 32: {
                    int int32 = codedInputStreamMicro.readInt32();
                    this.hasLimit = true;
                    this.limit = int32;
                    break;
                }
                case 42: {
                    // the round's parameters, e.g. its "feecash" fee
                    GameResultParameter parameterValue = new GameResultParameter();
                    codedInputStreamMicro.readMessage(parameterValue);
                    // The first entry replaces the immutable empty default with an ArrayList, and
                    // entries keep their wire order.
                    if (this.parameters.isEmpty()) {
                        this.parameters = new ArrayList();
                    }
                    this.parameters.add(parameterValue);
                    break;
                }
                case 50: {
                    // The header is replaced by a freshly read message rather than merged into the
                    // existing one, so a second occurrence discards the first; the footer is
                    // handled the same way.
                    ProtoMessageHolder protoMessageHolder = new ProtoMessageHolder();
                    codedInputStreamMicro.readMessage(protoMessageHolder);
                    this.hasHeader = true;
                    this.header = protoMessageHolder;
                    break;
                }
                case 58: {
                    PlayFooter playFooter = new PlayFooter();
                    codedInputStreamMicro.readMessage(playFooter);
                    this.hasFooter = true;
                    this.footer = playFooter;
                    break;
                }
                case 66: {
                    ICareerTournamentRoundPrize playEntry = new ICareerTournamentRoundPrize();
                    codedInputStreamMicro.readMessage(playEntry);
                    if (this.prizes.isEmpty()) {
                        this.prizes = new ArrayList();
                    }
                    this.prizes.add(playEntry);
                    break;
                }
                case 72: {
                    int iReadEnum = codedInputStreamMicro.readEnum();
                    // Only wire values 1 and 2 are recognised. Any other value is dropped, and
                    // hasMode and mode keep whatever they held.
                    if (iReadEnum == 1) {
                        playMode = PlayMode.SNG;
                    } else if (iReadEnum == 2) {
                        playMode = PlayMode.SCHEDULED;
                    }
                    if (playMode != null) {
                        this.hasMode = true;
                        this.mode = playMode;
                    }
                    break;
                }
                case 80: {
                    // forNumber yields null for an unknown number, and the field is then skipped
                    // in the same way.
                    PlayState playState = PlayState.forNumber(codedInputStreamMicro.readEnum());
                    if (playState != null) {
                        this.hasState = true;
                        this.state = playState;
                    }
                    break;
                }
                case 88: {
                    PlayKind playKind = PlayKind.forNumber(codedInputStreamMicro.readEnum());
                    if (playKind != null) {
                        this.hasKind = true;
                        this.kind = playKind;
                    }
                    break;
                }
                case 96: {
                    int int32 = codedInputStreamMicro.readInt32();
                    this.hasRound = true;
                    this.round = int32;
                    break;
                }
                case 104: {
                    // Values 1 to 6 map to actions; any other value leaves hasAction and action
                    // unchanged.
                    switch (codedInputStreamMicro.readEnum()) {
                        case 1:
                            playAction = PlayAction.PROCESS;
                            break;
                        case 2:
                            playAction = PlayAction.WIN;
                            break;
                        case 3:
                            playAction = PlayAction.SKIP;
                            break;
                        case 4:
                            playAction = PlayAction.PAYD_ACCESS;
                            break;
                        case 5:
                            playAction = PlayAction.BLOCK;
                            break;
                        case 6:
                            playAction = PlayAction.CAN_PLAY;
                            break;
                        default:
                            break;
                    }
                    if (playAction != null) {
                        this.hasAction = true;
                        this.action = playAction;
                    }
                    break;
                }
                case 114: {
                    String string = codedInputStreamMicro.readString();
                    this.hasNote = true;
                    this.note = string;
                    break;
                }
                case 120: {
                    // 120 = 15<<3|0 is the timestamp as a 64-bit varint.
                    long int64 = codedInputStreamMicro.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = int64;
                    break;
                }
                default:
                    // Tags not listed here go to parseUnknownField. A false return stops parsing
                    // and returns the message as merged so far.
                    if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Emits fields in ascending number under the same conditions as getSerializedSize, so the
        // bytes written match the size computed there.
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(1, this.title);
        }
        if (this.hasSubtitle) {
            codedOutputStreamMicro.writeString(2, this.subtitle);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt32(3, this.count);
        }
        if (this.hasLimit) {
            codedOutputStreamMicro.writeInt32(4, this.limit);
        }
        // Each list entry is written as its own field 5 record, so an empty list writes nothing.
        Iterator it = this.parameters.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.writeMessage(5, (MessageMicro) it.next());
        }
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(6, this.header);
        }
        if (this.hasFooter) {
            codedOutputStreamMicro.writeMessage(7, this.footer);
        }
        Iterator it2 = this.prizes.iterator();
        while (it2.hasNext()) {
            codedOutputStreamMicro.writeMessage(8, (MessageMicro) it2.next());
        }
        if (this.hasMode) {
            codedOutputStreamMicro.writeEnum(9, this.mode.number);
        }
        if (this.hasState) {
            codedOutputStreamMicro.writeEnum(10, this.state.number);
        }
        if (this.hasKind) {
            codedOutputStreamMicro.writeEnum(11, this.kind.number);
        }
        if (this.hasRound) {
            codedOutputStreamMicro.writeInt32(12, this.round);
        }
        if (this.hasAction) {
            codedOutputStreamMicro.writeEnum(13, this.action.number);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.writeString(14, this.note);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(15, this.timestamp);
        }
    }
}
