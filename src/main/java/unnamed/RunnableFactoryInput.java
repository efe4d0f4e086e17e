package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Top-level message of the messaging service (id 5): one query, response or event.
 */
public final class RunnableFactoryInput extends MessageMicro {

    public boolean hasAuthorizationQuery;
    public ClientQuery authorizationQuery;
    public boolean hasAuthorizationResponse;
    public AuthorizationResponse authorizationResponse;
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
        if (hasAuthorizationQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(1, authorizationQuery);
        }
        if (hasAuthorizationResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, authorizationResponse);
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
                ClientQuery value = new ClientQuery(0);
                input.readMessage(value);
                hasAuthorizationQuery = true;
                authorizationQuery = value;
            } else if (tag == 18) {
                AuthorizationResponse value = new AuthorizationResponse();
                input.readMessage(value);
                hasAuthorizationResponse = true;
                authorizationResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAuthorizationQuery) {
            output.writeMessage(1, authorizationQuery);
        }
        if (hasAuthorizationResponse) {
            output.writeMessage(2, authorizationResponse);
        }
    }
}
