/*
 * Micro protocol-buffer message with three optional fields: a title, a point count and an award
 * name. Each field has a has-flag that decides whether it is sized and written. getSerializedSize
 * caches its sum for getCachedSize, mergeFrom reads tags until the input ends, and writeTo writes
 * the present fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** How the user came out of last week's league competition: the points he won or the award. */
public final class LeagueCompetitionResult extends MessageMicro {

    public boolean hasTitle;
    public String title = "";
    public boolean hasPoints;
    public long points = 0L;
    public boolean hasAwardName;
    public String awardName = "";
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
        if (hasTitle) {
            // A string costs its tag, a length varint and its UTF-8 bytes: a title of "Gold" takes
            // 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, title);
        }
        if (hasPoints) {
            // Points are a signed int64 varint, so a negative value takes ten bytes.
            size += CodedOutputStreamMicro.computeInt64Size(2, points);
        }
        if (hasAwardName) {
            size += CodedOutputStreamMicro.computeStringSize(3, awardName);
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
            // Tags 10, 16 and 26 are fields 1, 2 and 3 as a length-delimited string, a varint and
            // a length-delimited string.
            if (tag == 10) {
                // Each value is read before its flag is set, so a failed read leaves that field
                // marked absent.
                String value = input.readString();
                hasTitle = true;
                title = value;
            } else if (tag == 16) {
                long value = input.readInt64();
                hasPoints = true;
                points = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasAwardName = true;
                awardName = value;
            } else if (!parseUnknownField(input, tag)) {
                // Unknown fields are skipped; when the base class reports it can't go on, parsing
                // stops with what was read.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTitle) {
            output.writeString(1, title);
        }
        if (hasPoints) {
            output.writeInt64(2, points);
        }
        if (hasAwardName) {
            output.writeString(3, awardName);
        }
    }
}
