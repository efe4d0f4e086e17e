// Stand-in for the Appodeal ad SDK's repackaged protobuf writer (not served by any registry): the size computations this code calls.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public final class CodedOutputStream {
    /** Bytes of a length-delimited message field: tag, length and body. */
    public static int computeMessageSize(int fieldNumber, MapEntry<?, ?> message) {
        int size = message.getSerializedSize();
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(size) + size;
    }

    static int computeTagSize(int fieldNumber) {
        return computeUInt64SizeNoTag(fieldNumber << 3);
    }

    static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes of one map entry field holding a string, an integer, a flag or a nested entry. */
    static int computeFieldSize(int fieldNumber, Object value) {
        // Null or default values add no bytes here, whereas protobuf-java always writes both
        // fields of a map entry: an entry with key 0 and value 0 weighs 0 bytes here but 4 there.
        if (value == null || value.equals("") || value.equals(0) || value.equals(0L) || value.equals(false)) {
            return 0;
        }
        if (value instanceof String) {
            int length = ((String) value).getBytes(StandardCharsets.UTF_8).length;
            return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(length) + length;
        }
        if (value instanceof Integer || value instanceof Long) {
            return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(((Number) value).longValue());
        }
        if (value instanceof Boolean) {
            return computeTagSize(fieldNumber) + 1;
        }
        if (value instanceof MapEntry) {
            return computeMessageSize(fieldNumber, (MapEntry<?, ?>) value);
        }
        throw new IllegalArgumentException("Unsupported map field type: " + value.getClass().getName());
    }
}
