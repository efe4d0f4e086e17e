/*
 * Carries both directions of the ads service as one protobuf micro message. The client sends it
 * with only bannersQuery set, and the server's copy brings the banner list. Each banner is its own
 * field-1 entry, so sizing and writing loop over the list, and mergeFrom appends banners in wire
 * order.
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
 * A message of the ads service (id 12) either way: the home ads of the session.
 */
public final class AdsMessage extends MessageMicro {

    /** The home ads; pushed when they change, and the reply to bannersQuery. */
    public List<HomeAdsBannerData> banners = Collections.emptyList();
    /** Asks for the home ads. */
    public boolean hasBannersQuery;
    public boolean bannersQuery = false;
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
        for (HomeAdsBannerData value : banners) {
            // Each banner adds its own size plus a tag and a length prefix; an empty list adds
            // nothing.
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
        }
        if (hasBannersQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(2, bannersQuery);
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
                HomeAdsBannerData value = new HomeAdsBannerData();
                input.readMessage(value);
                // The default list is the immutable empty list, so the first banner swaps in a new
                // ArrayList before adding, and later banners append to it.
                if (banners.isEmpty()) {
                    banners = new ArrayList<HomeAdsBannerData>();
                }
                banners.add(value);
            } else if (tag == 16) {
                boolean value = input.readBool();
                hasBannersQuery = true;
                // On the wire bannersQuery is field 2 as a varint (tag 16); init sets both the
                // flag and true, because without the flag writeTo would omit it.
                bannersQuery = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (HomeAdsBannerData value : banners) {
            output.writeMessage(1, value);
        }
        if (hasBannersQuery) {
            output.writeBool(2, bannersQuery);
        }
    }
}
