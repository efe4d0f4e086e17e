/*
 * Serves as the single entry point for the friends and chat screens. Chat and roster calls pass
 * unchanged to the messaging service's binder, which is fetched again on every call. Friend
 * requests go to the messaging service directly, and confirming a table hands the join to the game
 * service through runTask. A list of roster handlers is kept under the object's lock, and nulls
 * and duplicates are refused. Because asBinder returns null, the object works only as a local
 * interface.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;

import java.util.ArrayList;

/**
 * The friends service (id 15).
 */
public final class FriendsService extends ServiceModule implements IInterface {

    /** The lobby's roster caches that hear the friends list (RosterHandler). */
    public final ArrayList rosterHandlers = new ArrayList();

    public FriendsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    /**
     * Both the null check and the contains check run under the same lock as removal, so a handler
     * is never listed twice.
     */
    public final synchronized void addRosterHandler(RosterHandler handler) {
        if (handler != null && !rosterHandlers.contains(handler)) {
            rosterHandlers.add(handler);
        }
    }

    public final synchronized void removeRosterHandler(RosterHandler handler) {
        rosterHandlers.remove(handler);
    }

    /** Opens the table a player confirmed (a friend's): the game service joins it, off the caller's thread. */
    public final void confirmTable(final long tableId) throws RemoteException {
        // The game service is looked up on the caller's thread, before the task is queued; only
        // the join itself runs inside runTask.
        final GameActionsService gameActions = (GameActionsService) appService.getGameService().getService();
        runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The arguments -1 and false are passed through as they are.
                    gameActions.performTableAction(tableId, -1, false);
                } catch (RemoteException e) {
                    // The task runs after confirmTable has returned, so a failed join can only be
                    // logged here and never reaches the caller.
                    Log.w("FriendsService", "Can't open table " + tableId, e);
                }
            }
        });
    }

    /** Handed out in this process only (IAppService's chat service), never as a remote binder. */
    @Override
    public final IBinder asBinder() {
        return null;
    }

    // The chats live in the messaging service (5); the chat screens reach them through this one.
    public final MessagingServiceBinder getChats() {
        // The cast assumes the messaging service's binder is a MessagingServiceBinder. Every chat
        // and roster method below goes through this lookup instead of keeping a reference.
        return (MessagingServiceBinder) appService.getMessagingService().getBinder();
    }

    public final void addChatListener(IChatListener listener) throws RemoteException {
        getChats().addChatListener(listener);
    }

    public final void removeChatListener(IChatListener listener) throws RemoteException {
        getChats().removeChatListener(listener);
    }

    public final void registerChatListener(String chatKey, ChatListenerStub listener) throws RemoteException {
        getChats().registerChatListener(chatKey, listener);
    }

    public final void unregisterChatListener(String chatKey, ChatListenerStub listener) throws RemoteException {
        getChats().unregisterChatListener(chatKey, listener);
    }

    public final void markMessagesAsRead(String chatKey) throws RemoteException {
        getChats().markMessagesAsRead(chatKey);
    }

    public final void openChat(String jid, String thread, Bundle details) throws RemoteException {
        getChats().openChat(jid, thread, details);
    }

    public final void refreshChat(String jid) throws RemoteException {
        getChats().refreshChat(jid);
    }

    /** A friend request to the player found by id, under the name the search showed. */
    public final void inviteFriends(String nick, long userId) throws RemoteException {
        RosterMessagingService messaging = appService.getMessagingService();
        // The full jid is built from the numeric id, and the nick is sent alongside it as the name
        // to show.
        messaging.addToFriends(messaging.buildFullJid(userId), nick);
    }

    /** The listener hears the roster: first the whole of it, then each change. */
    public final void addRosterListener(IMessagingListener listener) throws RemoteException {
        getChats().addRosterListener(listener);
    }

    public final void removeRosterListener(IMessagingListener listener) throws RemoteException {
        getChats().removeRosterListener(listener);
    }

    public final boolean sendChatMessage(String chatKey, String text) throws RemoteException {
        return getChats().sendChatMessage(chatKey, text);
    }

    /** The key of a table's chat: the jid of the table's room, as subscribeTable joins it. */
    public final String getTableChatKey(long tableId) {
        // For example, table 42 gives "42@" followed by SharedUtils.packageName.
        return tableId + "@" + SharedUtils.packageName;
    }
}
