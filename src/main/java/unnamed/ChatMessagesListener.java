/*
 * Listener a chat controller calls when the foreground state, the contact's last activity, the
 * unread count or the last seen time changes. The controller passes itself, so one listener can
 * serve several chats.
 */
package unnamed;

/**
 * Told by a chat's controller (ChatMessagesController) when what the chat screen shows about it
 * changes.
 */
public interface ChatMessagesListener {
    /** the app came to the foreground or left it */
    void onForegroundChanged(boolean foreground);

    /** the contact's last activity, as the server words it */
    void onPendingKeyChanged(ChatMessagesController controller, String lastActiveTime);

    /**
     * ChatState stores newMessagesCount as the unread count on the chat's row.
     */
    void onRestoreModeChanged(ChatMessagesController controller, int newMessagesCount);

    void onLastSeenTimeChanged(ChatMessagesController controller, long time);
}
