/*
 * Protobuf micro message for one home ad: an optional title and share flag plus a repeated list of
 * AdButton messages. mergeFrom reads each button as a nested, length-prefixed message and appends
 * it. getSerializedSize and writeTo emit the buttons in list order after fields 1 and 2, so a
 * round trip keeps their order.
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
 * A home ad: its title, its link buttons, and whether a link is shared as text instead of opened.
 */
public final class HomeAdInfo extends MessageMicro {

    public boolean hasTitle;
    public String title = "";
    public boolean hasShareEnabled;
    public boolean shareEnabled = false;
    /**
     * Starts as the immutable empty list; mergeFrom replaces it with an ArrayList on the first
     * button.
     */
    public List<AdButton> buttons = Collections.emptyList();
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
            size += CodedOutputStreamMicro.computeStringSize(1, title);
        }
        if (hasShareEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(2, shareEnabled);
        }
        // computeMessageSize counts each button's tag, length prefix and body, so every button
        // adds at least 2 bytes.
        for (AdButton value : buttons) {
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
            if (tag == 10) {
                String value = input.readString();
                hasTitle = true;
                title = value;
            } else if (tag == 16) {
                // 16 is field 2 as a varint bool.
                boolean value = input.readBool();
                hasShareEnabled = true;
                shareEnabled = value;
            } else if (tag == 26) {
                // Every tag 26 is a separate button; merging twice appends to the earlier buttons
                // and never replaces them.
                AdButton value = new AdButton();
                input.readMessage(value);
                if (buttons.isEmpty()) {
                    buttons = new ArrayList<AdButton>();
                }
                buttons.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTitle) {
            output.writeString(1, title);
        }
        if (hasShareEnabled) {
            output.writeBool(2, shareEnabled);
        }
        for (AdButton value : buttons) {
            output.writeMessage(3, value);
        }
    }
}
