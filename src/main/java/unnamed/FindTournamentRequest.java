/*
 * Asks the server for a tournament by name, as a protobuf micro message with three optional
 * fields: category id, level id and name. Each has a has-flag that decides whether it is measured,
 * written, and marked as read, and the three methods agree on field numbers 1 to 3.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Looks a tournament up by name, within a category and level when they are given. */
public final class FindTournamentRequest extends MessageMicro {

    /** Which request this is: 3. */
    public final int kind;
    /**
     * A value set without its has-flag is neither measured nor written.
     */
    public boolean hasCategoryId;
    public int categoryId = 0;
    public boolean hasLevelId;
    public int levelId = 0;
    public boolean hasName;
    public String name = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * kind is only stored; it takes no part in encoding.
     */
    public FindTournamentRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // Measuring also fills cachedSize, which goes stale if a field changes afterwards.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Absent fields add nothing, so a request with no flags set measures 0 bytes.
        if (hasCategoryId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, categoryId);
        }
        if (hasLevelId) {
            size += CodedOutputStreamMicro.computeInt32Size(2, levelId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, name);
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
            // Tags 8 and 16 are fields 1 and 2 as varints (1*8+0, 2*8+0); 26 is field 3 as
            // length-delimited (3*8+2).
            if (tag == 8) {
                int value = input.readInt32();
                hasCategoryId = true;
                categoryId = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasLevelId = true;
                levelId = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order, matching the sizes measured above.
        if (hasCategoryId) {
            output.writeInt32(1, categoryId);
        }
        if (hasLevelId) {
            output.writeInt32(2, levelId);
        }
        if (hasName) {
            output.writeString(3, name);
        }
    }
}
