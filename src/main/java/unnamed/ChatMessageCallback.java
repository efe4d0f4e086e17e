/*
 * Single-method callback that gets each IMessage the chat adapter reports, once per message.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

/**
 * Told of each chat message a table's chat list shows, so the table can show it by its sender's
 * seat too.
 */
public interface ChatMessageCallback {
    void onChatMessage(IMessage message);
}
