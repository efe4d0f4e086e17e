// Stand-in for the protobuf-micro runtime (not served by any registry): reads protobuf wire format from a byte array.
package com.google.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedInputStreamMicro {

    private final byte[] buffer;
    private int position;
    // end of the message being read: the array's end, or the end of an embedded message
    private int limit;
    private int lastTag;

    private CodedInputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInputStreamMicro newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedInputStreamMicro newInstance(byte[] buffer, int offset, int length) {
        return new CodedInputStreamMicro(buffer, offset, length);
    }

    /** The next field's tag, or 0 at the end of the message. */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (WireFormatMicro.getTagFieldNumber(lastTag) == 0) {
            throw InvalidProtocolBufferMicroException.invalidTag();
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferMicroException("Protocol message end-group tag did not match expected tag");
        }
    }

    public boolean isAtEnd() {
        return position == limit;
    }

    /** Skips the field of this tag; false if the tag ends a group (so the caller's message ends). */
    public boolean skipField(int tag) throws IOException {
        switch (WireFormatMicro.getTagWireType(tag)) {
            case WireFormatMicro.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormatMicro.WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WireFormatMicro.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WireFormatMicro.WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(WireFormatMicro.makeTag(WireFormatMicro.getTagFieldNumber(tag), WireFormatMicro.WIRETYPE_END_GROUP));
                return true;
            case WireFormatMicro.WIRETYPE_END_GROUP:
                return false;
            case WireFormatMicro.WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferMicroException.invalidTag();
        }
    }

    public void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public int readSInt32() throws IOException {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    public long readSInt64() throws IOException {
        long n = readRawVarint64();
        return (n >>> 1) ^ -(n & 1);
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        checkAvailable(size);
        String result = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return result;
    }

    public ByteStringMicro readBytes() throws IOException {
        int size = readRawVarint32();
        checkAvailable(size);
        ByteStringMicro result = size == 0 ? ByteStringMicro.EMPTY : ByteStringMicro.copyFrom(buffer, position, size);
        position += size;
        return result;
    }

    /** Reads a length-delimited embedded message into the given one. */
    public void readMessage(MessageMicro message) throws IOException {
        // Nesting depth is not counted here, neither for this call nor for groups that skipField
        // skips through skipMessage. This differs from the protobuf-micro runtime, which keeps a
        // recursion depth and throws once nesting passes its limit of 64.
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        message.mergeFrom(this);
        checkLastTagWas(0);
        popLimit(oldLimit);
    }

    public int pushLimit(int byteLimit) throws InvalidProtocolBufferMicroException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferMicroException.negativeSize();
        }
        int newLimit = position + byteLimit;
        if (newLimit > limit) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        int oldLimit = limit;
        limit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int readRawVarint32() throws IOException {
        // a varint of more than 32 bits (a negative int32 takes 10 bytes) keeps its low 32 bits
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferMicroException.malformedVarint();
    }

    public byte readRawByte() throws IOException {
        if (position == limit) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        return buffer[position++];
    }

    public void skipRawBytes(int size) throws IOException {
        checkAvailable(size);
        position += size;
    }

    private void checkAvailable(int size) throws InvalidProtocolBufferMicroException {
        if (size < 0) {
            throw InvalidProtocolBufferMicroException.negativeSize();
        }
        if (size > limit - position) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
    }
}
