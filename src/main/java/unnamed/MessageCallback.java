/*
 * Single-method callback that receives one decoded protobuf-micro message.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Gets one message the server sent.
 */
public interface MessageCallback {
    void onMessage(MessageMicro messageMicro);
}
