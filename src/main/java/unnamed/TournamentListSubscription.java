/*
 * Encodes and decodes a tournament list subscription request in the protobuf micro format. It has
 * two optional int32 modes, each sent only when its has flag is set, and a repeated list of
 * GameResultParameter filters. getSerializedSize and writeTo cover the same fields in the same
 * order, and mergeFrom reads them back, setting the has flags as it goes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Subscribes to the tournament list events of the tournaments that match the parameters. */
public final class TournamentListSubscription extends MessageMicro {

    public boolean hasAdsMode;
    /**
     * Sent only when hasAdsMode is set; a value of 0 is still written if the flag is set.
     */
    public int adsMode = 0;
    public boolean hasLoadedTournamentsMode;
    public int loadedTournamentsMode = 0;
    public List<GameResultParameter> parameters = Collections.emptyList();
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
        // With only adsMode 2 set, the size is one tag byte plus one value byte, giving 2; with no
        // flags and no parameters it is 0.
        int size = 0;
        if (hasAdsMode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, adsMode);
        }
        if (hasLoadedTournamentsMode) {
            size += CodedOutputStreamMicro.computeInt32Size(2, loadedTournamentsMode);
        }
        for (GameResultParameter value : parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(3, value);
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
            // 8 is field 1 as a varint (1 << 3 | 0), 16 is field 2, and 26 is field 3
            // length-delimited (3 << 3 | 2).
            if (tag == 8) {
                int value = input.readInt32();
                hasAdsMode = true;
                adsMode = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasLoadedTournamentsMode = true;
                loadedTournamentsMode = value;
            } else if (tag == 26) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                // Swaps the immutable empty list for an ArrayList before the first add.
                if (parameters.isEmpty()) {
                    parameters = new ArrayList<GameResultParameter>();
                }
                parameters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAdsMode) {
            output.writeInt32(1, adsMode);
        }
        if (hasLoadedTournamentsMode) {
            output.writeInt32(2, loadedTournamentsMode);
        }
        for (GameResultParameter value : parameters) {
            output.writeMessage(3, value);
        }
    }
}
