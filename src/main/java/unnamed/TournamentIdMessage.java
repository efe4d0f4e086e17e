/*
 * A protobuf-micro message with one optional 64-bit tournament id in field 1. kind tells which of
 * the two requests it stands for and is not part of the encoded bytes. Sizing, parsing and writing
 * follow hasTournamentId, and getSerializedSize stores its total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A message about one tournament: 13 subscribes to its events, 14 ends that. */
public final class TournamentIdMessage extends MessageMicro {

    /** Which message this is (see the class comment). */
    public final int kind;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public TournamentIdMessage(int kind) {
        this.kind = kind;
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
        if (hasTournamentId) {
            // e.g. id 300 takes a 2-byte varint plus 1 tag byte, so the size is 3; without the
            // flag the message encodes to nothing.
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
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
            // Tag 8 is field 1 as a varint; a later occurrence overwrites the earlier id.
            if (tag == 8) {
                long value = input.readInt64();
                hasTournamentId = true;
                tournamentId = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
    }
}
