/*
 * Keeps one chat's message history and unread count and passes each new message on to the chat's
 * observers. addMessage and addSentMessage append under the messages lock and then notify
 * observers after the lock is released, so a slow screen never blocks another thread that is
 * adding. copyMessages takes a snapshot under the same lock. Observers and listeners are
 * copy-on-write lists, so they can be added or removed while a notification loop is running.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A chat with one contact (OnlineRoom: a chat room): its messages, how many of them are unread,
 * and who watches it.
 */
public class BaseRoom {
    /** the contact's (or the room's) address */
    public final String jid;
    public String name;
    /** the messaging service is active, so the chat can be used */
    public boolean online;
    /** the id the next message gets */
    public int messageCounter;
    /** the messages, oldest first; guarded by itself */
    public final ArrayList messages = new ArrayList();
    /**
     * Raised only by addMessage; nothing in this class lowers it.
     */
    public int unreadCount;
    /** the chat screens showing this chat (ChatListenerStub) */
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    /** told when the room becomes usable or stops being so (RoomListener) */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public BaseRoom(String jid) {
        this.jid = jid;
    }

    public boolean isRoomOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Keeps a message that came in and shows it on the chat's screens. One that counts as unread
     * raises the unread count; true then, so the caller stores and announces it.
     */
    public final boolean addMessage(IMessage message, boolean countAsUnread) {
        // The append and the count happen in one locked step, so anyone else who locks messages
        // sees the list and unreadCount change together.
        synchronized (messages) {
            messages.add(message);
            if (countAsUnread) {
                unreadCount++;
            }
        }
        // Every observer must be a ChatListenerStub; any other object in the list makes this cast
        // throw ClassCastException, and the observers after it are not told.
        for (Object observer : observers) {
            ((ChatListenerStub) observer).onMessageReceived(message);
        }
        return countAsUnread;
    }

    /** Keeps a message the user sent and shows it on the chat's screens. */
    public final void addSentMessage(IMessage message) {
        synchronized (messages) {
            messages.add(message);
        }
        for (Object observer : observers) {
            ((ChatListenerStub) observer).onMessageSent(message);
        }
    }

    /** The messages so far, for a screen that starts showing the chat. */
    public final ArrayList copyMessages() {
        synchronized (messages) {
            // A shallow copy: the caller can iterate it while other threads keep adding, but the
            // IMessage objects are the same ones held here.
            return new ArrayList(messages);
        }
    }
}
