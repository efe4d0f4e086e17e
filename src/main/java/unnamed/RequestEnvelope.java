/*
 * Encodes and decodes the authentication envelope in protobuf micro wire format. It has ten
 * optional message fields, numbered 1 to 10, and each has a flag that decides whether the field is
 * sized and written. getSerializedSize stores its total in cachedSize, which getCachedSize reuses.
 * mergeFrom sets a field and its flag for each known tag and leaves other tags to
 * parseUnknownField. Nothing clears the other fields, so more than one can be set at once.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the authentication service (id 3): one request or one response.
 */
public final class RequestEnvelope extends MessageMicro {

    /**
     * A field counts only while its flag is true. Assigning the message without setting the flag
     * leaves it out of both the size and the output.
     */
    public boolean hasSessionAuthRequest;
    public SessionAuthRequest sessionAuthRequest;
    public boolean hasSessionAuthResponse;
    public SessionAuthResponse sessionAuthResponse;
    public boolean hasPlainAuthRequest;
    public PlainAuthRequest plainAuthRequest;
    public boolean hasPlainAuthResponse;
    public PlainAuthResponse plainAuthResponse;
    public boolean hasGuestAuthRequest;
    public GuestAuthRequest guestAuthRequest;
    public boolean hasGuestAuthResponse;
    public GuestAuthResponse guestAuthResponse;
    public boolean hasExternalAuthRequest;
    public ExternalAuthRequest externalAuthRequest;
    public boolean hasExternalAuthResponse;
    public ExternalAuthResponse externalAuthResponse;
    public boolean hasAccountRestoreRequest;
    public AccountRestoreRequest accountRestoreRequest;
    public boolean hasAccountRestoreResponse;
    public AccountRestoreResponse accountRestoreResponse;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // cachedSize is not reset when a field changes, so getSerializedSize must run again after
        // an edit before the cached value is relied on.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each set field adds its tag, a length prefix and its body. For example, field 1 with a
        // 5-byte body adds 1 + 1 + 5 = 7 bytes.
        int size = 0;
        if (hasSessionAuthRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(1, sessionAuthRequest);
        }
        if (hasSessionAuthResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, sessionAuthResponse);
        }
        if (hasPlainAuthRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(3, plainAuthRequest);
        }
        if (hasPlainAuthResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(4, plainAuthResponse);
        }
        if (hasGuestAuthRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, guestAuthRequest);
        }
        if (hasGuestAuthResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(6, guestAuthResponse);
        }
        if (hasExternalAuthRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, externalAuthRequest);
        }
        if (hasExternalAuthResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(8, externalAuthResponse);
        }
        if (hasAccountRestoreRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(9, accountRestoreRequest);
        }
        if (hasAccountRestoreResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, accountRestoreResponse);
        }
        // Stored so that later getCachedSize calls skip walking the nested messages again.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the message.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left by three bits with wire type 2
            // (length-delimited) in the low bits. So 10 is field 1, 18 is field 2, and so on up to
            // 82 for field 10.
            if (tag == 10) {
                SessionAuthRequest value = new SessionAuthRequest(1);
                input.readMessage(value);
                hasSessionAuthRequest = true;
                // A repeated tag replaces the earlier value with a fresh object instead of merging
                // into it.
                sessionAuthRequest = value;
            } else if (tag == 18) {
                SessionAuthResponse value = new SessionAuthResponse();
                input.readMessage(value);
                hasSessionAuthResponse = true;
                sessionAuthResponse = value;
            } else if (tag == 26) {
                PlainAuthRequest value = new PlainAuthRequest(1);
                input.readMessage(value);
                hasPlainAuthRequest = true;
                plainAuthRequest = value;
            } else if (tag == 34) {
                PlainAuthResponse value = new PlainAuthResponse();
                input.readMessage(value);
                hasPlainAuthResponse = true;
                plainAuthResponse = value;
            } else if (tag == 42) {
                GuestAuthRequest value = new GuestAuthRequest(0);
                input.readMessage(value);
                hasGuestAuthRequest = true;
                guestAuthRequest = value;
            } else if (tag == 50) {
                GuestAuthResponse value = new GuestAuthResponse();
                input.readMessage(value);
                hasGuestAuthResponse = true;
                guestAuthResponse = value;
            } else if (tag == 58) {
                ExternalAuthRequest value = new ExternalAuthRequest(0);
                input.readMessage(value);
                hasExternalAuthRequest = true;
                externalAuthRequest = value;
            } else if (tag == 66) {
                ExternalAuthResponse value = new ExternalAuthResponse();
                input.readMessage(value);
                hasExternalAuthResponse = true;
                externalAuthResponse = value;
            } else if (tag == 74) {
                AccountRestoreRequest value = new AccountRestoreRequest();
                input.readMessage(value);
                hasAccountRestoreRequest = true;
                accountRestoreRequest = value;
            } else if (tag == 82) {
                AccountRestoreResponse value = new AccountRestoreResponse();
                input.readMessage(value);
                hasAccountRestoreResponse = true;
                accountRestoreResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, the same order in which getSerializedSize
        // counts them.
        if (hasSessionAuthRequest) {
            output.writeMessage(1, sessionAuthRequest);
        }
        if (hasSessionAuthResponse) {
            output.writeMessage(2, sessionAuthResponse);
        }
        if (hasPlainAuthRequest) {
            output.writeMessage(3, plainAuthRequest);
        }
        if (hasPlainAuthResponse) {
            output.writeMessage(4, plainAuthResponse);
        }
        if (hasGuestAuthRequest) {
            output.writeMessage(5, guestAuthRequest);
        }
        if (hasGuestAuthResponse) {
            output.writeMessage(6, guestAuthResponse);
        }
        if (hasExternalAuthRequest) {
            output.writeMessage(7, externalAuthRequest);
        }
        if (hasExternalAuthResponse) {
            output.writeMessage(8, externalAuthResponse);
        }
        if (hasAccountRestoreRequest) {
            output.writeMessage(9, accountRestoreRequest);
        }
        if (hasAccountRestoreResponse) {
            output.writeMessage(10, accountRestoreResponse);
        }
    }
}
