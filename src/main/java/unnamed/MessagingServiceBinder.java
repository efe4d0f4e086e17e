/*
 * Binder facade that forwards each call to the RosterMessagingService or its messageStore. The
 * store keeps chats in chatsByJid, and each chat keeps its screens in its observers list. Chat
 * listeners get a snapshot of open contact chats when added, and observers get the chat's messages
 * when registered. Sending wraps a TextMessage in a stanza and hands it to the service; on
 * success, a contact's chat keeps a local copy. Reading a chat zeroes its unread count, deletes
 * its unread_messages rows and re-notifies its observers.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * The messaging service as the screens use it: the roster and its listeners, the chats with
 * contacts and with tables' rooms, sending and reading messages. In this process the screens get
 * this object itself.
 */
public final class MessagingServiceBinder extends Binder implements IInterface {
    public final RosterMessagingService service;

    public MessagingServiceBinder(RosterMessagingService service) {
        this.service = service;
        // attachInterface registers this object under the descriptor, so a same-process
        // queryLocalInterface for that descriptor returns it directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.messaging.aidl.IMessagingService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final void addRosterListener(IMessagingListener listener) throws RemoteException {
        service.addRosterListener(listener);
    }

    public final void removeRosterListener(IMessagingListener listener) throws RemoteException {
        service.removeRosterListener(listener);
    }

    /** The listener hears of the contacts' chats open now, then of chats opened and closed. */
    public final void addChatListener(IChatListener listener) throws RemoteException {
        ArrayList listeners = service.messageStore.listeners;
        // The listeners list is guarded by its own monitor, and the contains check keeps a
        // listener from being added twice.
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        ArrayList jids = new ArrayList();
        ArrayList names = new ArrayList();
        for (Object chat : service.messageStore.chatsByJid.values()) {
            // Rooms (OnlineRoom) are left out, so the snapshot holds contact chats only. jids and
            // names are filled in step, so index i of each belongs to the same chat.
            if (!(chat instanceof OnlineRoom)) {
                jids.add(((BaseRoom) chat).jid);
                names.add(((BaseRoom) chat).name);
            }
        }
        listener.onChatsLoaded(jids, names);
    }

    public final void removeChatListener(IChatListener listener) {
        ArrayList listeners = service.messageStore.listeners;
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Opens the chat with the contact (named as in the roster); the chat listeners hear of it, also
     * when it was open already.
     */
    public final void openChat(String jid, String thread, Bundle details) {
        ChatManager2 store = service.messageStore;
        // An open chat isn't created again, but its listeners are still notified, so the caller's
        // screen reacts the same way.
        BaseRoom chat = store.findChat(jid, thread);
        if (chat != null) {
            store.notifyChatCreated(chat);
            return;
        }
        IRosterEntry entry = service.getRosterEntry(jid);
        // The name falls back to SharedUtils.localPart of the jid when the contact has no roster
        // entry.
        store.createChat(SharedUtils.beforeSlash(jid), thread, entry != null ? entry.name : SharedUtils.localPart(jid));
    }

    /** The chat's screens hear its unread count again (they have its messages). */
    public final void refreshChat(String jid) {
        BaseRoom chat = service.messageStore.findChat(jid, null);
        if (chat != null) {
            // Each observer gets an empty message list with the current unread count. Every
            // observer must be a ChatListenerStub, or the cast fails.
            for (Object observer : chat.observers) {
                ((ChatListenerStub) observer).onMessagesLoaded(new ArrayList(), chat.unreadCount, false, null, 0L);
            }
        }
    }

    /** The screen shows the chat's messages so far, then each new one. */
    public final void registerChatListener(String chatKey, ChatListenerStub listener) {
        BaseRoom chat = service.messageStore.findChat(chatKey, null);
        // addIfAbsent is false for an observer already registered, so it never receives the
        // history twice.
        if (chat != null && chat.observers.addIfAbsent(listener)) {
            deliverMessages(chat, listener);
        }
    }

    public final void unregisterChatListener(String chatKey, ChatListenerStub listener) {
        BaseRoom chat = service.messageStore.findChat(chatKey, null);
        if (chat != null) {
            chat.observers.remove(listener);
        }
    }

    public final void deliverMessages(BaseRoom chat, ChatListenerStub listener) {
        ArrayList messages = chat.copyMessages();
        // The first message's id is passed along, or 0 for an empty chat.
        long firstMessageId = messages.isEmpty() ? 0L : ((IMessage) messages.get(0)).messageId;
        listener.onMessagesLoaded(messages, chat.unreadCount, false, null, firstMessageId);
    }

    /** The chat's messages count as read: no longer unread, nor kept for the next start. */
    public final void markMessagesAsRead(String chatKey) {
        ChatManager2 store = service.messageStore;
        BaseRoom chat = store.findChat(chatKey, null);
        // Returns early for an unknown chat or one with nothing unread, so neither the database
        // nor the observers are touched then.
        if (chat == null || chat.unreadCount == 0) {
            return;
        }
        chat.unreadCount = 0;
        // Deletes by the jid passed through SharedUtils.beforeSlash, one statement for all of the
        // contact's rows.
        store.database.delete("unread_messages", "fromJid = ?", new String[] {SharedUtils.beforeSlash(chat.jid)});
        // Refreshing after the count is zeroed makes every observer see 0 unread.
        refreshChat(chatKey);
    }

    /**
     * Sends the text to the chat (a contact, or a table's room); false when it could not be sent.
     * A room sends the user's message back, so only a contact's chat keeps it here.
     */
    public final boolean sendChatMessage(String chatKey, String text) {
        ChatManager2 store = service.messageStore;
        BaseRoom chat = store.findChat(chatKey, null);
        if (chat == null) {
            return false;
        }
        // Rooms are sent as GROUPCHAT and contacts as CHAT. Each has-flag must be set, or that
        // field isn't written.
        boolean room = chat instanceof OnlineRoom;
        TextMessage textMessage = new TextMessage();
        textMessage.hasTo = true;
        textMessage.to = chat.jid;
        textMessage.hasType = true;
        textMessage.type = room ? MessageType.GROUPCHAT : MessageType.CHAT;
        textMessage.hasBody = true;
        textMessage.body = text;
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasTextMessage = true;
        stanza.textMessage = textMessage;
        // When sendMessage returns false, the chat is left unchanged and false is reported.
        if (!service.sendMessage(stanza)) {
            return false;
        }
        // Only contact chats keep a local copy. It is timestamped now and comes from the user's
        // full jid, built from the user id.
        if (!room) {
            long userId = service.getUserInfo().userId;
            IMessage message = store.createMessage(chat, service.buildFullJid(userId), null, text,
                    System.currentTimeMillis());
            chat.addSentMessage(message);
        }
        return true;
    }

    /** Joins the chat room of the table, with the messages said there before. */
    public final void subscribeTable(long tableId) throws RemoteException {
        ChatManager2 store = service.messageStore;
        // The room jid is the table id, then "@", then SharedUtils.packageName: table 42 gives
        // "42@" followed by that name.
        String jid = tableId + "@" + SharedUtils.packageName;
        OnlineRoom room = store.findRoom(jid);
        // An existing room is reused, so subscribing twice doesn't make a second room; joinRoom
        // runs in both cases.
        if (room == null) {
            room = store.createRoom(jid, null);
        }
        store.joinRoom(room, true, false);
    }
}
