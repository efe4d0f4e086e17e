// Stand-in for the protobuf-micro runtime (not served by any registry): writes protobuf wire format into a byte array.
package com.google.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf wire format into a fixed range of a byte array, and its static size methods
 * match what each writer emits. Unlike protobuf-micro's class, it cannot wrap an OutputStream and
 * has no float, double, fixed-width or group writers.
 */
public final class CodedOutputStreamMicro {

    private final byte[] buffer;
    private int position;
    private final int limit;

    private CodedOutputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer, int offset, int length) {
        return new CodedOutputStreamMicro(buffer, offset, length);
    }

    // writers: each writes the tag, then the value

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeRawVarint32((value << 1) ^ (value >> 31));
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeRawVarint64((value << 1) ^ (value >> 63));
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBytes(int fieldNumber, ByteStringMicro value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.array();
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
        writeTag(fieldNumber, WireFormatMicro.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // a negative int32 is sign-extended to 64 bits: 10 bytes on the wire
            writeRawVarint64(value);
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32(WireFormatMicro.makeTag(fieldNumber, wireType));
    }

    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawByte(int value) throws IOException {
        if (position == limit) {
            // A full buffer gives a plain IOException here, where protobuf-micro throws its
            // OutOfSpaceException subclass, so callers should catch IOException rather than that
            // type.
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space");
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws IOException {
        if (limit - position < value.length) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    public int spaceLeft() {
        return limit - position;
    }

    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    // sizes: tag plus value, as the writers above write them

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    public static int computeSInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size((value << 1) ^ (value >> 31));
    }

    public static int computeSInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size((value << 1) ^ (value >> 63));
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteStringMicro value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
    }

    public static int computeMessageSize(int fieldNumber, MessageMicro value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(WireFormatMicro.makeTag(fieldNumber, 0));
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (0xFFFFFFFF << 7)) == 0) return 1;
        if ((value & (0xFFFFFFFF << 14)) == 0) return 2;
        if ((value & (0xFFFFFFFF << 21)) == 0) return 3;
        if ((value & (0xFFFFFFFF << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
