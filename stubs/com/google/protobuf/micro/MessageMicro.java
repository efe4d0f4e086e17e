// Stand-in for the protobuf-micro runtime (not served by any registry): base of the generated message classes.
package com.google.protobuf.micro;

import java.io.IOException;

public abstract class MessageMicro {

    /** The size from the last getSerializedSize(), computing it if never done. */
    public abstract int getCachedSize();

    /** Computes the encoded size and caches it for writeMessage. */
    public abstract int getSerializedSize();

    public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

    public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

    public final byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        toByteArray(result, 0, result.length);
        return result;
    }

    public final void toByteArray(byte[] data, int offset, int length) {
        try {
            CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(data, offset, length);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return mergeFrom(data, 0, data.length);
    }

    public MessageMicro mergeFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferMicroException {
        try {
            CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data, offset, length);
            mergeFrom(input);
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidProtocolBufferMicroException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
        }
    }

    /** Skips a field this message doesn't know; false when the tag ends the message. */
    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
