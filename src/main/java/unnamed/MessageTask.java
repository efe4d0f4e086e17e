/*
 * UI-thread Runnable that appends one message to the chat controller's adapter and scrolls the
 * list to the end. For a received message (kind 1), it also tells the chat service the chat is
 * read, if the screen is visible.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

/**
 * Shows a message of the chat on the UI thread: kind 0 one the user sent, kind 1 one received,
 * which counts as read at once while the chat is on screen.
 */
public final class MessageTask implements Runnable {
    public final ChatMessagesController controller;
    public final IMessage message;
    public final int kind;

    public MessageTask(ChatMessagesController controller, IMessage message, int kind) {
        this.controller = controller;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        controller.adapter.addItem(new MessageItem(message));
        // listView may be null once the screen's views are gone; the item is still added to the
        // adapter.
        if (controller.listView != null) {
            ViewUtils.scrollToBottom(controller.listView);
        }
        // All three must hold. A sent message (kind 0) is never marked, and an unbound service or
        // a hidden screen leaves the unread count for later.
        if (kind == 1 && controller.chatService != null && controller.isActivityVisible()) {
            try {
                // A RemoteException is swallowed, so the message stays shown even if marking it
                // read fails.
                controller.chatService.markMessagesAsRead(controller.chatKey);
            } catch (RemoteException e) {
            }
        }
    }
}
