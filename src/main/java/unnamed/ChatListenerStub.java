/*
 * Binder base for the chat messages listener interface. The constructor registers this object
 * under the interface descriptor, so queryLocalInterface in the same process hands back this
 * object, and asBinder returns itself. Subclasses implement the callbacks the messaging service
 * makes about one chat.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

/**
 * What the messaging service tells a chat's screen about the chat: its messages once loaded, each
 * new one, the contact's last activity, the state of a sent message.
 */
public abstract class ChatListenerStub extends Binder implements IInterface {

    public ChatListenerStub() {
        // The descriptor string must equal the one used on the service side for this interface, or
        // the binder is not matched to it.
        attachInterface(this, "com.renlano.client.android.services.messaging.aidl.IChatMessagesListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The chat's messages; newMessagesCount of them are unread, clientActivities tells whether the
     * contact is active now and lastActiveTime when they last were.
     */
    public abstract void onMessagesLoaded(List messages, int newMessagesCount, boolean clientActivities,
            String lastActiveTime, long firstMessageId);

    public abstract void onMessageReceived(IMessage message);

    /** true when the screen shows the chat, so the message counts as read */
    public abstract boolean onMessageSent(IMessage message);

    public abstract void onHistoryLoaded();

    public abstract void onTimestampUpdated(long timestamp);

    public abstract void onMessageStatusChanged(int status);

    public abstract void setForeground(boolean foreground);
}
