/*
 * Encodes a tournament registration request as a protobuf-micro message with four optional fields:
 * tournament id (1), tournament server id (2), the register flag (3) and a password (4). Each
 * has-flag decides whether its field is counted and written, and parsing sets it with the value.
 * writeTo keeps field-number order. getSerializedSize caches its total in cachedSize, so after a
 * field changes getSerializedSize must run again before getCachedSize can be relied on.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Registers in a tournament (with its password when it has one) or cancels the registration. */
public final class TournamentEventParams extends MessageMicro {

    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasTournamentServerId;
    public long tournamentServerId = 0L;
    /**
     * register is sent only when hasRegister is set: with the flag false the field is left out
     * even if register is true, and a reader then sees the default false.
     */
    public boolean hasRegister;
    public boolean register = false;
    public boolean hasPassword;
    public String password = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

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
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasTournamentServerId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tournamentServerId);
        }
        if (hasRegister) {
            // A bool takes one tag byte and one value byte, so this adds 2.
            size += CodedOutputStreamMicro.computeBoolSize(3, register);
        }
        if (hasPassword) {
            // Counts the UTF-8 byte length of password plus its length prefix and tag.
            size += CodedOutputStreamMicro.computeStringSize(4, password);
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
            // Tags here are field*8+wire type: 8 and 16 are fields 1 and 2 as varints, 24 is field
            // 3 as a varint bool, and 34 is field 4 length-delimited (4*8+2).
            if (tag == 8) {
                long value = input.readInt64();
                hasTournamentId = true;
                tournamentId = value;
            } else if (tag == 16) {
                long value = input.readInt64();
                hasTournamentServerId = true;
                tournamentServerId = value;
            } else if (tag == 24) {
                // Any nonzero varint reads as true.
                boolean value = input.readBool();
                hasRegister = true;
                register = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasPassword = true;
                password = value;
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
        if (hasTournamentServerId) {
            output.writeInt64(2, tournamentServerId);
        }
        if (hasRegister) {
            output.writeBool(3, register);
        }
        if (hasPassword) {
            output.writeString(4, password);
        }
    }
}
