/*
 * Protobuf-micro message for one room bookmark, with four optional fields: jid, name, autoJoin and
 * nickname. Each has flag records whether its field was set or read, and only flagged fields are
 * sized and written, so a field left at its default is still sent when its flag is true. mergeFrom
 * overwrites a field each time its tag appears.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A bookmarked chat room; autoJoin rooms are joined when the bookmarks arrive. */
public final class BookmarkItem extends MessageMicro {

    public boolean hasJid;
    public String jid = "";
    public boolean hasName;
    public String name = "";
    public boolean hasAutoJoin;
    public boolean autoJoin = false;
    public boolean hasNickname;
    public String nickname = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only getSerializedSize refreshes the cache, so after changing a field call it again
        // before relying on this value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasJid) {
            // A string costs a tag byte, a length varint and its UTF-8 bytes: a jid of "room"
            // takes 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, jid);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasAutoJoin) {
            // A bool in field 3 always takes 2 bytes: one tag byte and one value byte.
            size += CodedOutputStreamMicro.computeBoolSize(3, autoJoin);
        }
        if (hasNickname) {
            size += CodedOutputStreamMicro.computeStringSize(4, nickname);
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
            // Tags 10, 18 and 34 are fields 1, 2 and 4 with wire type 2 (length-delimited); tag 24
            // is field 3 as a varint.
            if (tag == 10) {
                String value = input.readString();
                hasJid = true;
                jid = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (tag == 24) {
                boolean value = input.readBool();
                hasAutoJoin = true;
                autoJoin = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasNickname = true;
                nickname = value;
            } else if (!parseUnknownField(input, tag)) {
                // parseUnknownField returns false at an end-group tag, which ends the message;
                // other unknown tags are skipped and reading goes on.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in number order, 1 to 4, matching the order getSerializedSize counts
        // them.
        if (hasJid) {
            output.writeString(1, jid);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasAutoJoin) {
            output.writeBool(3, autoJoin);
        }
        if (hasNickname) {
            output.writeString(4, nickname);
        }
    }
}
