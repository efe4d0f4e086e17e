package unnamed;

/**
 * Hears when a chat screen's chat comes to the foreground or leaves it (ChatMessagesController's
 * setForeground); only real changes are told.
 */
public interface ChatControllerListener {
    void onForegroundChanged(boolean foreground);
}
