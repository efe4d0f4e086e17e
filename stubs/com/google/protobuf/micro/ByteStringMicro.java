// Stand-in for the protobuf-micro runtime (not served by any registry): an immutable byte sequence for bytes fields.
package com.google.protobuf.micro;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Keeps an immutable byte array: the factories and toByteArray copy it, and only this package's
 * output stream reads it uncopied.
 */
public final class ByteStringMicro {

    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    private final byte[] bytes;

    private ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteStringMicro copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ByteStringMicro(copy);
    }

    public static ByteStringMicro copyFromUtf8(String text) {
        return new ByteStringMicro(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // the backing array, for the streams of this package only (never handed out)
    byte[] array() {
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteStringMicro && Arrays.equals(bytes, ((ByteStringMicro) other).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
