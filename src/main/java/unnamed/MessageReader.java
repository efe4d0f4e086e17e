/*
 * Static helpers: two read an embedded message into a freshly created object, and one joins an id
 * to its prefix. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;

import java.io.IOException;

/**
 * Small helpers of the protocol code.
 */
public final class MessageReader {

    private MessageReader() {
    }

    /** Reads an embedded AccountDetails (the result of a profile operation). */
    public static AccountDetails readAccountDetails(CodedInputStreamMicro input) throws IOException {
        AccountDetails details = new AccountDetails();
        // readMessage reads the length prefix and merges only that many bytes, so the outer stream
        // resumes right after the embedded message.
        input.readMessage(details);
        return details;
    }

    /** Reads an embedded GameResultParameter (a named parameter with its value). */
    public static GameResultParameter readGameResultParameter(CodedInputStreamMicro input) throws IOException {
        GameResultParameter parameter = new GameResultParameter();
        input.readMessage(parameter);
        return parameter;
    }

    /** An external user id or default nick: the platform prefix then its id, e.g. "fb:" + "123". */
    public static String withPrefix(String prefix, String id) {
        // Plain concatenation with no separator added, so the prefix must carry its own, as "fb:"
        // does.
        return prefix + id;
    }
}
