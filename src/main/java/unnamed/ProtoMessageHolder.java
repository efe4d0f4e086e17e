/*
 * Protocol buffer message on the micro runtime with one optional GameResultParameter in field 1
 * and three repeated GameResultParameter lists in fields 2, 3 and 4. mergeFrom reads tagged fields
 * until the input ends and appends to the lists. getSerializedSize sums the encoded sizes and
 * caches the total, and writeTo emits the fields in the same field order. The lists start as a
 * shared immutable empty list and are replaced by a fresh ArrayList before the first element is
 * added.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessageHolder extends MessageMicro {
    /**
     * Holds -1 until getSerializedSize runs. Neither mergeFrom nor direct field changes reset it,
     * so a size cached before later changes stays stale until getSerializedSize is called again.
     */
    public int cachedSize;
    public GameResultParameter header = null;
    /**
     * header is sized and written only while this flag is set, whatever header itself holds.
     */
    public boolean hasHeader;
    public List items;
    public List entries;
    public List extras;

    public ProtoMessageHolder() {
        // All three lists start as the same immutable Collections.EMPTY_LIST. mergeFrom swaps in
        // an ArrayList before adding, but adding directly to a list that has not been replaced
        // throws UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        this.items = list;
        this.entries = list;
        this.extras = list;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each present element adds its tag, length prefix and body bytes through
        // computeMessageSize, so a message with no header and empty lists sizes to 0.
        int computeMessageSize = this.hasHeader ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        for (GameResultParameter next : (List<GameResultParameter>) this.items) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, next);
        }
        for (GameResultParameter next2 : (List<GameResultParameter>) this.entries) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(3, next2);
        }
        for (GameResultParameter next3 : (List<GameResultParameter>) this.extras) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(4, next3);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        GameResultParameter gameResultParameter;
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // A tag of 0 signals the end of the input.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3, OR the wire type 2 (length-delimited):
            // (1<<3)|2 = 10 for field 1, then 18, 26 and 34 for fields 2, 3 and 4.
            if (readTag == 10) {
                gameResultParameter = MessageReader.readGameResultParameter(codedInputStreamMicro);
                // A repeated field-1 tag replaces the earlier header rather than merging into it.
                this.hasHeader = true;
                this.header = gameResultParameter;
            } else if (readTag == 18) {
                gameResultParameter = MessageReader.readGameResultParameter(codedInputStreamMicro);
                // An empty list is replaced by a new ArrayList, which covers the shared empty
                // default, so the element is always added to a mutable list.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(gameResultParameter);
            } else if (readTag == 26) {
                gameResultParameter = MessageReader.readGameResultParameter(codedInputStreamMicro);
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList();
                }
                this.entries.add(gameResultParameter);
            } else if (readTag != 34) {
                // Unknown tags are passed to parseUnknownField; a false result ends the loop and
                // returns the message merged so far.
                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                    break;
                }
            } else {
                gameResultParameter = MessageReader.readGameResultParameter(codedInputStreamMicro);
                if (this.extras.isEmpty()) {
                    this.extras = new ArrayList();
                }
                this.extras.add(gameResultParameter);
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // The write order matches getSerializedSize, so the cached size agrees with the bytes
        // written.
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        for (GameResultParameter writeMessage : (List<GameResultParameter>) this.items) {
            codedOutputStreamMicro.writeMessage(2, writeMessage);
        }
        for (GameResultParameter writeMessage2 : (List<GameResultParameter>) this.entries) {
            codedOutputStreamMicro.writeMessage(3, writeMessage2);
        }
        for (GameResultParameter writeMessage3 : (List<GameResultParameter>) this.extras) {
            codedOutputStreamMicro.writeMessage(4, writeMessage3);
        }
    }
}
