package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The unread messages of the messaging service, by conversation, kept in unread_messages.db.
 */
public final class UnreadMessagesStore {

    public HashMap<String, Conversation> conversations;
    public HashMap<String, String> conversationNames;
    public ArrayList<Conversation> conversationList;
    public RosterMessagingService messagingService;
    public SQLiteDatabase database;

    public final Conversation findConversation(String jid, String resource) {
        return conversations.get(key(jid, resource));
    }

    public final Conversation createConversation(String jid, String resource, String name) {
        Conversation conversation = new Conversation(jid, resource, name);
        conversations.put(key(jid, resource), conversation);
        conversationNames.put(jid, name);
        conversationList.add(conversation);
        return conversation;
    }

    private static String key(String jid, String resource) {
        return resource == null ? jid : jid + "/" + resource;
    }
}
