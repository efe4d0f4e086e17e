package unnamed;

/**
 * Kind of a chat message, as the messaging service sends it.
 */
public enum MessageType {
    NORMAL,
    CHAT,
    GROUPCHAT,
    HEADLINE;
}
