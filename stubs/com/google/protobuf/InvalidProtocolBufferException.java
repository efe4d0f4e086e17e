// Stand-in for protobuf-lite's parse error (protobuf-javalite is not used: GeneratedMessageLite is a stand-in here).
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
