/*
 * Holds one tournament record and converts it to and from the protobuf micro wire format.
 * getSerializedSize adds up the encoded size of every field and stores it in cachedSize, writeTo
 * emits the same fields in the same order, and mergeFrom reads tags until the input ends, filling
 * the fields as it goes. The three repeated fields start as shared empty lists and get their own
 * ArrayList when their first element is read. The scalars id through startTime are always written,
 * even at zero, while memberRebuyInfo is written only when hasMemberRebuyInfo is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A tournament as the tournament service describes it: its attributes (named values such as
 * "careerpoints"), the rebuy offer to the user, and its kind of rounds and start.
 */
public final class TournamentInfoMessage extends MessageMicro {

    /**
     * Repeated field 1: each element is written as its own length-delimited entry, so an empty
     * list writes nothing.
     */
    public List<GameResultParameter> attributes = Collections.emptyList();
    /**
     * This flag alone decides whether field 2 is sized and written; assigning memberRebuyInfo
     * without setting the flag sends nothing.
     */
    public boolean hasMemberRebuyInfo;
    public MemberRebuyMessage memberRebuyInfo;
    public long id;
    public String name = "";
    /** The tournament's stage: 5 and above once it has started. */
    public int status;
    /** The places the tournament seats. */
    public int playersNum;
    /** the RoundType number of its rounds */
    public int roundsType;
    /** when it starts, in epoch milliseconds */
    public long startTime;
    /** the members, with their results once the tournament is over */
    public List<MemberInfoMessage> members = Collections.emptyList();
    /** the tables its games are played at */
    public List<TournamentTableMessage> tables = Collections.emptyList();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed only on first use; after that the stored value is returned until
        // getSerializedSize runs again, so a field changed in between is not counted.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (GameResultParameter value : attributes) {
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
        }
        if (hasMemberRebuyInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, memberRebuyInfo);
        }
        // Each scalar costs its tag byte plus its varint. For example id 7, name "Cup", status 5,
        // playersNum 8, roundsType 1 and startTime 0 add 2+5+2+2+2+2 = 15 bytes. A negative int32
        // takes ten value bytes.
        size += CodedOutputStreamMicro.computeInt64Size(3, id);
        size += CodedOutputStreamMicro.computeStringSize(4, name);
        size += CodedOutputStreamMicro.computeInt32Size(5, status);
        size += CodedOutputStreamMicro.computeInt32Size(6, playersNum);
        size += CodedOutputStreamMicro.computeInt32Size(7, roundsType);
        size += CodedOutputStreamMicro.computeInt64Size(8, startTime);
        for (MemberInfoMessage value : members) {
            size += CodedOutputStreamMicro.computeMessageSize(9, value);
        }
        for (TournamentTableMessage value : tables) {
            size += CodedOutputStreamMicro.computeMessageSize(10, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag gives 0 when the input has no more bytes for this message.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // with type 2 (length-delimited), and 24 is field 3 with type 0 (varint).
            if (tag == 10) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                // The starting list is Collections.emptyList(), which rejects add, so the first
                // element swaps in an ArrayList and later elements append to it.
                if (attributes.isEmpty()) {
                    attributes = new ArrayList<GameResultParameter>();
                }
                attributes.add(value);
            } else if (tag == 18) {
                MemberRebuyMessage value = new MemberRebuyMessage();
                input.readMessage(value);
                // A second field 2 in the input replaces the earlier value instead of merging with
                // it.
                hasMemberRebuyInfo = true;
                memberRebuyInfo = value;
            } else if (tag == 24) {
                id = input.readInt64();
            } else if (tag == 34) {
                name = input.readString();
            } else if (tag == 40) {
                status = input.readInt32();
            } else if (tag == 48) {
                playersNum = input.readInt32();
            } else if (tag == 56) {
                roundsType = input.readInt32();
            } else if (tag == 64) {
                startTime = input.readInt64();
            } else if (tag == 74) {
                MemberInfoMessage value = new MemberInfoMessage();
                input.readMessage(value);
                if (members.isEmpty()) {
                    members = new ArrayList<MemberInfoMessage>();
                }
                members.add(value);
            } else if (tag == 82) {
                TournamentTableMessage value = new TournamentTableMessage();
                input.readMessage(value);
                if (tables.isEmpty()) {
                    tables = new ArrayList<TournamentTableMessage>();
                }
                tables.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Order and conditions match getSerializedSize, so the length a parent writes from that
        // size matches the bytes written here.
        for (GameResultParameter value : attributes) {
            output.writeMessage(1, value);
        }
        if (hasMemberRebuyInfo) {
            output.writeMessage(2, memberRebuyInfo);
        }
        output.writeInt64(3, id);
        output.writeString(4, name);
        output.writeInt32(5, status);
        output.writeInt32(6, playersNum);
        output.writeInt32(7, roundsType);
        output.writeInt64(8, startTime);
        for (MemberInfoMessage value : members) {
            output.writeMessage(9, value);
        }
        for (TournamentTableMessage value : tables) {
            output.writeMessage(10, value);
        }
    }
}
