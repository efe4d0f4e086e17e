// Stand-in for the protobuf-micro runtime (not served by any registry): thrown when bytes are not a valid message.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Only four of protobuf-micro's factories are here; its factories for bad end tags and exceeded
 * recursion or size limits are absent.
 */
public class InvalidProtocolBufferMicroException extends IOException {

    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }

    static InvalidProtocolBufferMicroException truncatedMessage() {
        return new InvalidProtocolBufferMicroException("While parsing a protocol message, the input ended unexpectedly");
    }

    static InvalidProtocolBufferMicroException malformedVarint() {
        return new InvalidProtocolBufferMicroException("CodedInputStream encountered a malformed varint");
    }

    static InvalidProtocolBufferMicroException negativeSize() {
        return new InvalidProtocolBufferMicroException("CodedInputStream encountered an embedded string or message which claimed to have negative size");
    }

    static InvalidProtocolBufferMicroException invalidTag() {
        return new InvalidProtocolBufferMicroException("Protocol message contained an invalid tag (zero or bad wire type)");
    }
}
