/*
 * Holds an app review request as four optional protobuf-micro fields (app name, platform, rating,
 * comment), each paired with a has-flag that decides whether it is sized, written or taken as
 * read. getSerializedSize sums the set fields and stores the total in cachedSize, which
 * getCachedSize returns. writeTo emits the set fields in field-number order, and mergeFrom reads
 * them back until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** An app review: rating and an optional comment. */
public final class ReviewRequestBuilder extends MessageMicro {

    /** Which request this is: 1 is the app review. */
    public final int kind;
    public boolean hasAppName;
    public String appName = "";
    public boolean hasPlatform;
    public String platform = "";
    public boolean hasRating;
    public int rating = 0;
    public boolean hasComment;
    public String comment = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public ReviewRequestBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A negative value means no size has been computed yet. Once computed, the value isn't
        // refreshed when fields change, so call getSerializedSize again after edits.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Example: appName "abc" and rating 5 give 1 tag + 1 length + 3 bytes = 5, plus 1 tag + 1
        // value byte = 2, so 7 in all. A negative rating takes a ten-byte varint.
        int size = 0;
        if (hasAppName) {
            size += CodedOutputStreamMicro.computeStringSize(1, appName);
        }
        if (hasPlatform) {
            size += CodedOutputStreamMicro.computeStringSize(2, platform);
        }
        if (hasRating) {
            size += CodedOutputStreamMicro.computeInt32Size(3, rating);
        }
        if (hasComment) {
            size += CodedOutputStreamMicro.computeStringSize(4, comment);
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
            // Tags are the field number times 8 plus the wire type. 10, 18 and 34 are fields 1, 2
            // and 4 as length-delimited strings, and 24 is field 3 as a varint. A field seen twice
            // keeps its last value.
            if (tag == 10) {
                String value = input.readString();
                hasAppName = true;
                appName = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasPlatform = true;
                platform = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasRating = true;
                rating = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasComment = true;
                comment = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAppName) {
            output.writeString(1, appName);
        }
        if (hasPlatform) {
            output.writeString(2, platform);
        }
        if (hasRating) {
            output.writeInt32(3, rating);
        }
        if (hasComment) {
            output.writeString(4, comment);
        }
    }
}
