// The stand-in game server (not the product's server): the tables' chat rooms of the messaging service (id 5).
package com.renlano.standin.server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MessageType;
import unnamed.PresenceMessage;
import unnamed.RoomPresence;
import unnamed.RoomRequestType;
import unnamed.RoomRole;
import unnamed.RunnableFactoryInput;
import unnamed.TextMessage;

/**
 * Each table has a multi-user room, "tableId@conference.standin", that a client joins as it sits at
 * the table. The room's clients get the presence of each one who joins (from "room/userId"), and a
 * message sent to the room (GROUPCHAT) goes to every client in it, from "room/userId" and with the
 * sender's nick in "to", where the client reads the sender's name.
 */
public final class TableChat {

    /** The links in each room, by the room's jid in lower case. */
    private final Map<String, Set<ClientLink>> rooms = new ConcurrentHashMap<>();

    /** Handles the room request or the room message; false for any other stanza. */
    public boolean handle(ClientLink link, RunnableFactoryInput request) {
        if (request.hasRoomRequest && request.roomRequest.type == RoomRequestType.JOIN_ROOM) {
            Set<ClientLink> members = rooms.computeIfAbsent(request.roomRequest.roomJid.toLowerCase(), room -> ConcurrentHashMap.newKeySet());
            members.add(link);
            PresenceMessage presence = new PresenceMessage(0);
            presence.hasFrom = true;
            presence.from = request.roomRequest.roomJid + "/" + link.account.userId;
            presence.hasRoomPresence = true;
            presence.roomPresence = new RoomPresence();
            presence.roomPresence.hasJid = true;
            presence.roomPresence.jid = link.account.userId + "@" + MessagingService.DOMAIN;
            presence.roomPresence.hasRole = true;
            presence.roomPresence.role = RoomRole.PARTICIPANT;
            RunnableFactoryInput stanza = new RunnableFactoryInput();
            stanza.hasPresence = true;
            stanza.presence = presence;
            send(members, stanza);
            return true;
        }
        if (request.hasTextMessage && request.textMessage.type == MessageType.GROUPCHAT) {
            Set<ClientLink> members = rooms.get(request.textMessage.to.toLowerCase());
            if (members != null && members.contains(link)) {
                TextMessage message = new TextMessage();
                message.hasFrom = true;
                message.from = request.textMessage.to + "/" + link.account.userId;
                message.hasTo = true;
                message.to = link.account.nick;
                message.hasType = true;
                message.type = MessageType.GROUPCHAT;
                message.hasBody = true;
                message.body = request.textMessage.body;
                RunnableFactoryInput stanza = new RunnableFactoryInput();
                stanza.hasTextMessage = true;
                stanza.textMessage = message;
                send(members, stanza);
            }
            return true;
        }
        return false;
    }

    private static void send(Set<ClientLink> members, RunnableFactoryInput stanza) {
        for (ClientLink member : members) {
            member.send(MessagingService.ID, stanza);
        }
    }

    void onLinkClosed(ClientLink link) {
        for (Set<ClientLink> members : rooms.values()) {
            members.remove(link);
        }
    }
}
