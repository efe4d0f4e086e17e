package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The friends service (id 15).
 */
public final class FriendsService extends ServiceModule {

    /** The lobby's roster caches that hear the friends list (RosterHandler). */
    public final ArrayList rosterHandlers = new ArrayList();

    public FriendsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final synchronized void addRosterHandler(RosterHandler handler) {
        if (handler != null && !rosterHandlers.contains(handler)) {
            rosterHandlers.add(handler);
        }
    }

    public final synchronized void removeRosterHandler(RosterHandler handler) {
        rosterHandlers.remove(handler);
    }

    /** The listener hears the roster of the messaging service: first the whole of it, then each change. */
    public final void addRosterListener(IMessagingListener listener) throws RemoteException {
        appService.getMessagingService().addRosterListener(listener);
    }

    public final void removeRosterListener(IMessagingListener listener) throws RemoteException {
        appService.getMessagingService().removeRosterListener(listener);
    }

    /**
     * Sends the text to the chat of this key (its address); the server echoes a room's messages,
     * a message to one user joins its chat here.
     */
    public final void sendChatMessage(String chatKey, String text) throws RemoteException {
        RosterMessagingService messaging = appService.getMessagingService();
        BaseRoom chat = messaging.messageStore.findChat(chatKey, null);
        TextMessage message = new TextMessage();
        message.hasTo = true;
        message.to = chatKey;
        message.hasType = true;
        message.type = chat instanceof OnlineRoom ? MessageType.GROUPCHAT : MessageType.CHAT;
        message.hasBody = true;
        message.body = text;
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasTextMessage = true;
        stanza.textMessage = message;
        messaging.sendMessage(stanza);
        if (chat != null && !(chat instanceof OnlineRoom)) {
            String from = messaging.buildFullJid(getUserInfo().userId);
            messaging.messageStore.handleIncomingMessage(chat,
                    messaging.messageStore.createMessage(chat, from, null, text, System.currentTimeMillis()), false);
        }
    }
}
