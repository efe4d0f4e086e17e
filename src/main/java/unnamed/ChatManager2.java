package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Tracks chats and rooms by lower-cased bare jid and by thread id, and tells listeners when chats
 * are created or removed.
 */
public final class ChatManager2 {
    /**
     * One shared instance is refilled on every insert, so each insert overwrites all of its keys.
     */
    public static final ContentValues unreadValues = new ContentValues();
    public boolean active;
    public SQLiteDatabase database;
    public HashMap chatsByJid;
    public HashMap chatsByThread;
    public ArrayList listeners;
    public RosterMessagingService session;

    public final BaseRoom createChat(String jid, String thread, String name) {
        // An existing chat for the thread or jid is returned as it is, and its name is not
        // updated.
        BaseRoom existing = findChat(jid, thread);
        if (existing != null) {
            Log.d("w70", "Chat is already created: " + jid + " thread=" + thread);
            return existing;
        }
        if (jid == null) {
            return null;
        }
        BaseRoom chat = new BaseRoom(jid);
        chat.name = name;
        chat.online = this.active;
        // The key is the part before '/', lower-cased, so all resources of one contact share a
        // chat; for example, 'Bob@host/phone' maps to 'bob@host'.
        this.chatsByJid.put(SharedUtils.beforeSlash(jid).toLowerCase(), chat);
        if (thread != null) {
            this.chatsByThread.put(thread, chat);
        }
        notifyChatCreated(chat);
        return chat;
    }

    public final OnlineRoom createRoom(String jid, String name) {
        BaseRoom existing = findChat(jid, null);
        // Any existing entry for the jid yields null, whether it is a room or a plain chat; only
        // the plain chat case is logged.
        if (existing != null) {
            if (!(existing instanceof OnlineRoom)) {
                Log.e("w70", "The given room can't be created, cuz we have chat with the same jid: " + jid);
            }
            return null;
        }
        OnlineRoom room = new OnlineRoom(jid);
        room.properties = new HashMap();
        room.userJoined = false;
        room.roomEnabled = false;
        room.setOnline(this.active);
        room.name = name;
        this.chatsByJid.put(SharedUtils.lowerHost(jid), room);
        notifyChatCreated(room);
        return room;
    }

    public final IMessage createMessage(BaseRoom room, String from, String fromName, CharSequence body, long timestamp) {
        MessageOrigin origin;
        // An empty sender marks a system message.
        if (StringUtils.isEmpty(from)) {
            origin = MessageOrigin.SYSTEM;
        } else {
            String senderId;
            if (room instanceof OnlineRoom) {
                // In a room the sender id follows the '/' of the occupant jid
                int indexOf = from.indexOf(47);
                // A trailing '/' leaves an empty id; for example, 'room@conf/42' gives '42'.
                if (indexOf != -1 && indexOf != from.length() - 1) {
                    senderId = from.substring(indexOf + 1);
                } else {
                    senderId = "";
                }
            } else {
                senderId = SharedUtils.localPart(from);
            }
            // The sender id must be numeric. parseLong throws NumberFormatException on anything
            // else, including an empty id.
            origin = Long.parseLong(senderId) == this.session.getUserInfo().userId ? MessageOrigin.MINE : MessageOrigin.NOT_MINE;
        }
        // Each message takes the room's next counter value.
        return new IMessage(from, fromName, body, timestamp, origin, room.messageCounter++);
    }

    public final void handleIncomingMessage(BaseRoom room, IMessage message, boolean countAsUnread) {
        // Only when addMessage returns true for a one-to-one chat is the message stored as unread
        // and announced; room messages stop here.
        if (room.addMessage(message, countAsUnread) && !(room instanceof OnlineRoom)) {
            ContentValues contentValues = unreadValues;
            contentValues.put("timestamp", Long.valueOf(message.timestamp));
            contentValues.put("fromJid", SharedUtils.beforeSlash(message.from));
            contentValues.put("fromName", message.fromName);
            MessageOrigin status = message.status;
            contentValues.put("msgType", status != null ? status.name() : null);
            contentValues.put("msgBody", message.body != null ? message.body.toString() : null);
            this.database.insert("unread_messages", null, contentValues);
            if (room instanceof OnlineRoom) {
                return;
            }
            AppService appService = this.session.appService;
            // In the background a notification is posted. In the foreground there is only a
            // vibration, if that setting is on (the default).
            if (!UiUtils.isUiVisible(appService)) {
                NotificationChannelUtils helper = appService.notificationHelper;
                NotificationCompat.Builder builder = helper.createBuilder(NotificationChannel2.CHAT);
                Iterator it = this.chatsByJid.values().iterator();
                int unreadChats = 0;
                while (it.hasNext()) {
                    if (((BaseRoom) it.next()).unreadCount > 0) {
                        unreadChats++;
                    }
                }
                Resources resources = this.session.appService.getResources();
                IMessage lastMessage = null;
                // With exactly one unread chat, a tap opens that chat. Otherwise it opens the chat
                // list, and the title shows the count.
                if (unreadChats == 1) {
                    Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
                    intent.putExtra("contactJid", room.jid);
                    intent.putExtra("contactName", room.name);
                    PendingIntent pendingIntent = UiUtils.getActivityPendingIntent(appService, intent, 0);
                    builder.setWhen(System.currentTimeMillis()).setContentTitle(room.name).setContentText(resources.getText(R.string.notification_text_new_message)).setContentIntent(pendingIntent);
                } else {
                    PendingIntent pendingIntent = UiUtils.getActivityPendingIntent(appService, IntentFactory.createIntent("ACTION_OPEN_CHATS"), 0);
                    builder.setWhen(System.currentTimeMillis()).setContentTitle(resources.getString(R.string.notification_title_new_messages, Integer.valueOf(unreadChats))).setContentText(resources.getString(R.string.notification_text_new_messages, room.name)).setContentIntent(pendingIntent);
                }
                ArrayList messages = room.messages;
                // The last message is read under the list's lock.
                synchronized (messages) {
                    if (!room.messages.isEmpty()) {
                        ArrayList list = room.messages;
                        lastMessage = (IMessage) list.get(list.size() - 1);
                    }
                }
                if (lastMessage != null) {
                    builder.setTicker(lastMessage.body);
                }
                Notification notification = builder.build();
                // The fixed id 3 makes each post replace the previous chat notification.
                helper.notificationManager.notify(3, notification);
                return;
            }
            if (((BaseApplication) appService.getApplication()).prefs.getBoolean("key_settings_vibrate_on_incoming_message", true)) {
                UiUtils.vibrate(appService);
            }
        }
    }

    public final void removeChat(String jid) {
        // Thread entries whose room jid equals the key, ignoring case, are dropped as well.
        String key = SharedUtils.lowerHost(jid);
        BaseRoom room = (BaseRoom) this.chatsByJid.remove(key);
        Iterator it = this.chatsByThread.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((BaseRoom) entry.getValue()).jid.equalsIgnoreCase(key)) {
                it.remove();
            }
        }
        if (room != null) {
            String roomJid = room.jid;
            Iterator listenerIterator = this.listeners.iterator();
            while (listenerIterator.hasNext()) {
                IChatListener listener = (IChatListener) listenerIterator.next();
                try {
                    listener.onChatDestroyed(roomJid);
                } catch (RemoteException e) {
                    Log.d("w70", "Error in onChatDestroyed() listener: " + listener, e);
                }
            }
            // Listeners are told before the room's observers are cleared.
            room.observers.clear();
        }
    }

    public final BaseRoom findChat(String jid, String thread) {
        BaseRoom room = null;
        // A thread match wins; otherwise the lookup falls back to the lower-cased bare jid.
        if (thread != null && (room = (BaseRoom) this.chatsByThread.get(thread)) != null) {
            return room;
        }
        if (jid != null) {
            room = (BaseRoom) this.chatsByJid.get(SharedUtils.beforeSlash(jid).toLowerCase());
        }
        return room;
    }

    public final OnlineRoom findRoom(String jid) {
        BaseRoom room = findChat(jid, null);
        if (room == null || !(room instanceof OnlineRoom)) {
            return null;
        }
        return (OnlineRoom) room;
    }

    public final void joinRoom(OnlineRoom room, boolean withHistory, boolean force) {
        // A room that is already joined is skipped unless force is set.
        if (room == null || (room.userJoined && !force)) {
            return;
        }
        JoinOptions options = new JoinOptions();
        // Without history, a history size of 0 asks for no past messages; otherwise the option is
        // left unset.
        if (!withHistory) {
            options.hasHistorySize = true;
            options.historySize = 0;
        }
        RoomRequest request = new RoomRequest();
        request.hasJoinOptions = true;
        request.joinOptions = options;
        String roomJid = room.jid;
        request.hasRoomJid = true;
        request.roomJid = roomJid;
        request.hasType = true;
        request.type = RoomRequestType.JOIN_ROOM;
        BaseGameService sender = this.session;
        RunnableFactoryInput clientMessage = new RunnableFactoryInput();
        clientMessage.hasRoomRequest = true;
        clientMessage.roomRequest = request;
        sender.sendMessage(clientMessage);
    }

    public final void notifyChatCreated(BaseRoom room) {
        String jid = room.jid;
        String name = room.name;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            IChatListener listener = (IChatListener) it.next();
            // A listener's RemoteException is logged, and the remaining listeners still get the
            // call.
            try {
                listener.onChatCreated(jid, name);
            } catch (RemoteException e) {
                Log.d("w70", "Error in onChatCreated() listener: " + listener, e);
            }
        }
    }
}
