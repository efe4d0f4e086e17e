/*
 * Holds one server roster contact as a protobuf-micro message: jid, display name, any number of
 * group names, the subscription type and the pending ask state. Singular fields are governed by
 * has-flags, while groups is repeated and written once per element. getSerializedSize and writeTo
 * walk the fields in the same order, and mergeFrom appends groups and overwrites the other fields
 * as their tags arrive.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One contact of the roster as the server keeps it. */
public final class RosterItem extends MessageMicro {

    public boolean hasJid;
    public String jid = "";
    public boolean hasName;
    public String name = "";
    /**
     * Starts as the shared empty list, which can't be added to. Code that adds groups must first
     * assign its own list, as mergeFrom does.
     */
    public List<String> groups = Collections.emptyList();
    public boolean hasSubscription;
    public SubscriptionType subscription;
    /** SUBSCRIBE while our subscription request waits for an answer */
    public boolean hasAskState;
    public SubscriptionAction askState;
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
        if (hasJid) {
            size += CodedOutputStreamMicro.computeStringSize(1, jid);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        // Each group costs its own tag and length prefix, so groups "a" and "bc" add 3 + 4 = 7
        // bytes. An empty list adds nothing.
        for (String value : groups) {
            size += CodedOutputStreamMicro.computeStringSize(3, value);
        }
        if (hasSubscription) {
            size += CodedOutputStreamMicro.computeEnumSize(4, subscription.getNumber());
        }
        if (hasAskState) {
            size += CodedOutputStreamMicro.computeEnumSize(5, askState.getNumber());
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
            // Tags 10, 18 and 26 are fields 1 to 3, length-delimited; 32 and 40 are fields 4 and 5
            // as varints.
            if (tag == 10) {
                String value = input.readString();
                hasJid = true;
                jid = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (tag == 26) {
                String value = input.readString();
                // The first group read replaces the empty default with a new ArrayList, and later
                // ones append to it. Calling mergeFrom twice therefore accumulates groups.
                if (groups.isEmpty()) {
                    groups = new ArrayList<String>();
                }
                groups.add(value);
            } else if (tag == 32) {
                // an unknown number is read and dropped
                SubscriptionType value = SubscriptionType.valueOf(input.readEnum());
                if (value != null) {
                    hasSubscription = true;
                    subscription = value;
                }
            } else if (tag == 40) {
                // an unknown number is read and dropped
                int number = input.readEnum();
                SubscriptionAction value = null;
                // The loop has no break, so the last constant with a matching number wins. Because
                // the numbers are distinct, that is the only match. No match leaves the ask state
                // unchanged.
                for (SubscriptionAction known : SubscriptionAction.values()) {
                    if (known.getNumber() == number) {
                        value = known;
                    }
                }
                if (value != null) {
                    hasAskState = true;
                    askState = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasJid) {
            output.writeString(1, jid);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        for (String value : groups) {
            output.writeString(3, value);
        }
        if (hasSubscription) {
            output.writeEnum(4, subscription.getNumber());
        }
        if (hasAskState) {
            output.writeEnum(5, askState.getNumber());
        }
    }
}
