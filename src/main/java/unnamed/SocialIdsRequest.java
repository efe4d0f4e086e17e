/*
 * Encodes a lookup of users by a repeated list of social ids (field 1) and an optional network
 * enum (field 2). The id list has no has-flag: each element is sized and written with its own tag,
 * and an empty list sends nothing. mergeFrom appends ids in wire order and keeps duplicates, and
 * getSerializedSize caches its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Finds users by their ids in a social network. */
public final class SocialIdsRequest extends MessageMicro {

    /** Which request this is: 4. */
    public final int kind;
    /**
     * Starts as the shared immutable empty list, so a caller must assign its own list before
     * adding ids.
     */
    public List<String> socialIds = Collections.emptyList();
    public boolean hasNetwork;
    public SocialNetwork network;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public SocialIdsRequest(int kind) {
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
        // Each id counts its own tag, length and bytes: "ab" and "cde" give 4 + 5 = 9.
        for (String value : socialIds) {
            size += CodedOutputStreamMicro.computeStringSize(1, value);
        }
        if (hasNetwork) {
            // Sized by the enum's wire number only when hasNetwork is set, so network must then be
            // non-null.
            size += CodedOutputStreamMicro.computeEnumSize(2, network.getNumber());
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
            if (tag == 10) {
                String value = input.readString();
                // The first id read replaces the immutable empty list with a mutable one.
                if (socialIds.isEmpty()) {
                    socialIds = new ArrayList<String>();
                }
                socialIds.add(value);
            } else if (tag == 16) {
                // an unknown number is read and dropped
                SocialNetwork value = SocialNetwork.valueOf(input.readEnum());
                if (value != null) {
                    hasNetwork = true;
                    network = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (String value : socialIds) {
            output.writeString(1, value);
        }
        if (hasNetwork) {
            output.writeEnum(2, network.getNumber());
        }
    }
}
