/*
 * One method with no arguments; the implementer rereads its own state.
 */
package unnamed;

/**
 * A chat screen whose controls depend on its list of chats: told when the list changes.
 */
public interface ClickListener {
    void updateViewsEnabled();
}
