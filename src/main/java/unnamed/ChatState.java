/*
 * Binder listener and state of the chat screen. On connection it registers with the friends
 * service as chat listener, and the service's loaded, created and destroyed calls are posted to
 * the UI thread. There putChat adds a roster row and a ChatMessagesController for each chat key.
 * showChat moves the chat view to one controller and saves its key in shared preferences, and
 * unread counts from controllers update the roster rows. On disconnect the listener is removed and
 * every controller loses its service.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;

import it.sephiroth.android.library.widget.HListView;

/**
 * The chat screen's state: its chats (a controller each, by roster key), the one shown, and the
 * messaging service it talks to. The service tells it of chats opened and closed.
 */
public final class ChatState extends Binder implements IChatListener, ActivityListener, ChatMessagesListener {
    public Activity activity;
    public RosterAdapter adapter;
    public ListView chatView;
    public HListView rosterView;
    /** the chats' controllers, by SharedUtils.lowerHost of the contact's address */
    public HashMap controllers;
    /** the screen's main-thread handler: message 0 refreshes the screen */
    public ChatStateListener listener;
    /** a reusable entry, re-keyed to look chats up */
    public ContactEntry emptyContact;
    public FriendsService messagingService;
    /** the key of the chat shown, or null */
    public String activeChatKey;
    public ChatMessagesController messagesController;

    public ChatState() {
        // Registers the chat listener descriptor, so queryLocalInterface in this process hands
        // back this object.
        attachInterface(this, "com.renlano.client.android.services.messaging.aidl.IChatListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        // If adding the listener throws, messagingService stays set but no chat events arrive.
        try {
            messagingService = appService.getFriendsService();
            messagingService.addChatListener(this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // Only a service that was obtained is unregistered.
        if (messagingService != null) {
            try {
                messagingService.removeChatListener(this);
            } catch (RemoteException e) {
            }
        }
        // Controllers stay in the map without a service; putChat hands the current service only to
        // the controllers it creates.
        for (Object controller : controllers.values()) {
            ((ChatMessagesController) controller).setChatService(null);
        }
        messagingService = null;
    }

    /** Lists the chat and gives it a controller, unless it has one. */
    public final void putChat(String address, String name) {
        // The controller map is keyed by this value, so a second putChat whose address gives the
        // same key keeps the first controller.
        String key = SharedUtils.lowerHost(address);
        // listed first, so the unread count the controller hears has its row
        adapter.addItem(new ContactEntry(address, name));
        if (!controllers.containsKey(key)) {
            ChatMessagesController controller = new ChatMessagesController(activity, address, this, null);
            // A controller created while disconnected gets a null service.
            controller.setChatService(messagingService);
            controllers.put(key, controller);
        }
    }

    /** Shows the chat in the chat view and remembers it as the chat to open next time. */
    public final void showChat(ChatMessagesController controller) {
        // The previous controller releases the list view first, so only one controller drives
        // chatView.
        if (messagesController != null && messagesController != controller) {
            messagesController.setListView(null);
        }
        messagesController = controller;
        controller.setListView(chatView);
        // indexOf matches rows by equals against the re-keyed entry; selectPosition gets -1 when
        // no row matches.
        emptyContact.setKey(controller.chatKey);
        adapter.selectPosition(adapter.items.indexOf(emptyContact));
        // apply saves in the background, without blocking the UI thread.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("lastSelectedChat", controller.chatKey).apply();
    }

    @Override
    public final void onChatsLoaded(List jids, List names) {
        // Binder calls can arrive off the UI thread, so the roster work is posted there;
        // DispatchRunnable5 with kind 1 gets the ids and names.
        activity.runOnUiThread(new DispatchRunnable5(this, jids, names, 1));
    }

    @Override
    public final void onChatCreated(final String jid, final String name) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                putChat(jid, name);
                // A refresh already queued is not queued again, so several chats created in a row
                // cause one refresh.
                if (!listener.hasMessages(0)) {
                    listener.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    public final void onChatDestroyed(String jid) {
        // Removal runs on the UI thread through TaskRunnable3 kind 5, which gets the chat's jid.
        activity.runOnUiThread(new TaskRunnable3(5, jid, this));
    }

    /**
     * The chat screen takes no action on foreground changes.
     */
    @Override
    public final void onForegroundChanged(boolean foreground) {
    }

    /**
     * The chat screen does not show the contact's last activity, so this is ignored.
     */
    @Override
    public final void onPendingKeyChanged(ChatMessagesController controller, String lastActiveTime) {
    }

    /** The chat's row in the list shows how many of its messages are unread. */
    @Override
    public final void onRestoreModeChanged(ChatMessagesController controller, int newMessagesCount) {
        // indexOf finds the row equal to an entry built from the chat key; -1 means the chat has
        // no row, and nothing changes.
        int index = adapter.items.indexOf(new ContactEntry(controller.chatKey, null));
        if (index >= 0) {
            ((ContactEntry) adapter.items.get(index)).unreadCount = newMessagesCount;
            // Redraws the list so the new unread count shows.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The chat screen ignores the last seen time.
     */
    @Override
    public final void onLastSeenTimeChanged(ChatMessagesController controller, long time) {
    }
}
