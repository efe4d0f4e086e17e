/*
 * Formats a protocol message for the log as its simple class name and encoded size, for example
 * "PrivacyItem (12 bytes)", without any field values.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Text of a protocol message for the log.
 */
public final class ProtoUtils {

    private ProtoUtils() {
    }

    /** The message's class and encoded size; "null" for none. */
    public static String toLogString(MessageMicro message) {
        if (message == null) {
            return "null";
        }
        // For the messages in this code, getSerializedSize also refreshes the message's cached
        // size.
        return message.getClass().getSimpleName() + " (" + message.getSerializedSize() + " bytes)";
    }
}
