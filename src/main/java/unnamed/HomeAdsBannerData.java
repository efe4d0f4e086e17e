/*
 * Protobuf micro message for one home ad banner: two strings that place it and a nested HomeAdInfo
 * with its content. Fields are sized and written in order 1 to 3 only when their has flag is set.
 * mergeFrom reads them back by tag and leaves absent fields as they were.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A home ad banner: where it is shown (its slot, e.g. "popup" for one shown as a dialog when it
 * arrives, and placement) and the ad.
 */
public final class HomeAdsBannerData extends MessageMicro {

    public boolean hasSlot;
    public String slot = "";
    public boolean hasPlacement;
    public String placement = "";
    public boolean hasAd;
    /**
     * Stays null until set or merged; writeTo and getSerializedSize read it only when hasAd is
     * true.
     */
    public HomeAdInfo ad;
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
        if (hasSlot) {
            size += CodedOutputStreamMicro.computeStringSize(1, slot);
        }
        if (hasPlacement) {
            size += CodedOutputStreamMicro.computeStringSize(2, placement);
        }
        if (hasAd) {
            size += CodedOutputStreamMicro.computeMessageSize(3, ad);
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
            // 10, 18 and 26 are fields 1, 2 and 3, all length-delimited.
            if (tag == 10) {
                String value = input.readString();
                hasSlot = true;
                slot = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasPlacement = true;
                placement = value;
            } else if (tag == 26) {
                // A new HomeAdInfo for each tag 26, so a repeated ad field replaces the earlier ad
                // rather than merging its buttons into it.
                HomeAdInfo value = new HomeAdInfo();
                input.readMessage(value);
                hasAd = true;
                ad = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSlot) {
            output.writeString(1, slot);
        }
        if (hasPlacement) {
            output.writeString(2, placement);
        }
        if (hasAd) {
            output.writeMessage(3, ad);
        }
    }
}
