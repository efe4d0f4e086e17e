package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

/**
 * Unread messages from one contact or room.
 */
public final class Conversation {

    public final String jid;
    /** the room occupant's resource, or null */
    public final String resource;
    public String name;
    /** the id the next message gets */
    public int nextMessageId;
    public final ArrayList<IMessage> messages = new ArrayList<>();

    public Conversation(String jid, String resource, String name) {
        this.jid = jid;
        this.resource = resource;
        this.name = name;
    }

    /** stored: the message came from the database, so it is not written there again */
    public final void addMessage(IMessage message, boolean stored) {
        messages.add(message);
    }
}
