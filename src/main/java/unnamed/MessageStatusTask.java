/*
 * Runnable posted to the UI thread that redraws every row of the controller's adapter.
 */
package unnamed;

/**
 * A sent message's state changed (delivered, refused...): the chat's rows are drawn again on the UI
 * thread.
 */
public final class MessageStatusTask implements Runnable {
    public final ChatMessagesController controller;
    public final int status;
    public final int kind;

    public MessageStatusTask(ChatMessagesController controller, int status, int kind) {
        this.controller = controller;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The rows are redrawn from their items as they stand; nothing here changes a message.
        controller.adapter.notifyDataSetChanged();
    }
}
