// The stand-in game server (not the product's server): the messaging service (id 5): rosters, presence, friendship and chats.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AuthorizationResponse;
import unnamed.DelayInfo;
import unnamed.PresenceMessage;
import unnamed.PresenceStatus;
import unnamed.RosterAction;
import unnamed.RosterItem;
import unnamed.RunnableFactoryInput;
import unnamed.SubscriptionAction;
import unnamed.SubscriptionType;
import unnamed.SyncRequest;
import unnamed.TextMessage;

/**
 * Works as an XMPP server would, with user jids "userId@standin": each user's roster (the items as
 * the user sees them), presence subscriptions asked, granted and refused, available presences sent
 * to the subscribers, and chat messages between users, kept for a user who is offline.
 *
 * An account may also act here without a client (act, resource SERVER_RESOURCE): it is then online,
 * and what is sent to it only goes into the history.
 */
public final class MessagingService implements ServiceHandler {

    public static final int ID = 5;
    public static final String DOMAIN = "standin";
    public static final String MUC_DOMAIN = "conference.standin";
    /** The resource of an account that acts without a client. */
    public static final String SERVER_RESOURCE = "server";

    private final GameServer server;
    /** The client resource each authorized link gave. */
    public final Map<ClientLink, String> resources = new ConcurrentHashMap<>();
    /** The tables' chat rooms. */
    public final TableChat tableChat = new TableChat();
    /** Each user's roster: the contact's user id to the item as the user sees it. */
    private final Map<Long, Map<Long, RosterItem>> rosters = new HashMap<>();
    /** The resources of each user that sent an available presence, to their links (null when acting without one). */
    private final Map<Long, Map<String, ClientLink>> online = new HashMap<>();
    /** The messages of each user who was offline, given at the user's next available presence. */
    private final Map<Long, List<TextMessage>> offline = new HashMap<>();
    /** Every chat message passed on, in order: from the sender's resource to the receiver's jid. */
    public final List<TextMessage> history = new ArrayList<>();

    public MessagingService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    public static String jid(long userId) {
        return userId + "@" + DOMAIN;
    }

    /** The user id of the jid, 0 when it names no user of this domain (a room's, for one). */
    public static long userId(String jid) {
        int at = jid.indexOf('@');
        int slash = jid.indexOf('/');
        if (at <= 0 || !jid.substring(at + 1, slash > at ? slash : jid.length()).equalsIgnoreCase(DOMAIN)) {
            return 0;
        }
        try {
            return Long.parseLong(jid.substring(0, at));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        RunnableFactoryInput request = (RunnableFactoryInput) new RunnableFactoryInput().mergeFrom(payload);
        if (link.account != null && tableChat.handle(link, request)) {
            return;
        }
        if (request.hasAuthorizationQuery) {
            AuthorizationResponse response = new AuthorizationResponse();
            response.hasSuccess = true;
            response.success = link.account != null;
            if (response.success) {
                resources.put(link, request.authorizationQuery.value);
                response.hasDomain = true;
                response.domain = DOMAIN;
                response.hasMucDomain = true;
                response.mucDomain = MUC_DOMAIN;
            } else {
                response.hasErrorText = true;
                response.errorText = "not logged in";
            }
            RunnableFactoryInput reply = new RunnableFactoryInput();
            reply.hasAuthorizationResponse = true;
            reply.authorizationResponse = response;
            link.send(ID, reply);
            server.log("messaging: authorization " + (response.success ? link.account.userId + "@" + DOMAIN + "/" + request.authorizationQuery.value : "refused"));
        } else if (link.account != null && resources.containsKey(link)) {
            act(link.account, link, resources.get(link), request);
        }
    }

    /** The stanza as the account's client would send it; without a link the account acts under SERVER_RESOURCE. */
    public void act(Account account, RunnableFactoryInput stanza) {
        try {
            act(account, null, SERVER_RESOURCE, stanza);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void act(Account account, ClientLink link, String resource, RunnableFactoryInput stanza) throws IOException {
        if (stanza.hasRosterQuery) {
            rosterQuery(account, link, stanza.rosterQuery);
        } else if (stanza.hasPresence) {
            PresenceMessage presence = stanza.presence;
            Account contact = presence.hasTo ? server.auth.findAccount(userId(presence.to)) : null;
            if (!presence.hasTo) {
                setAvailable(account, link, resource, presence.type != PresenceStatus.UNAVAILABLE);
            } else if (contact != null && contact != account) {
                subscription(account, contact, presence.type);
            }
        } else if (stanza.hasTextMessage && stanza.textMessage.hasTo) {
            Account contact = server.auth.findAccount(userId(stanza.textMessage.to));
            if (contact != null) {
                TextMessage message = stanza.textMessage;
                message.hasFrom = true;
                message.from = jid(account.userId) + "/" + resource;
                message.hasTo = true;
                message.to = jid(contact.userId);
                history.add(message);
                server.log("messaging: " + account.nick + " says to " + contact.nick + ": " + message.body);
                // the receiver's client shows field 2 as the sender's name
                TextMessage delivered = (TextMessage) new TextMessage().mergeFrom(message.toByteArray());
                delivered.to = account.nick;
                if (online.containsKey(contact.userId)) {
                    sendTo(contact, text(delivered));
                } else {
                    // kept with the time it was sent
                    delivered.hasDelay = true;
                    delivered.delay = new DelayInfo();
                    delivered.delay.hasTimestamp = true;
                    delivered.delay.timestamp = System.currentTimeMillis();
                    offline.computeIfAbsent(contact.userId, id -> new ArrayList<>()).add(delivered);
                }
            }
        }
    }

    private void rosterQuery(Account account, ClientLink link, SyncRequest query) {
        RosterAction action = (RosterAction) query.type;
        if (action == RosterAction.GET_ROSTER) {
            SyncRequest roster = new SyncRequest(1);
            roster.hasType = true;
            roster.type = RosterAction.GET_ROSTER;
            for (RosterItem item : roster(account).values()) {
                roster.addItem(item);
            }
            send(link, roster(roster));
            return;
        }
        if (query.items.isEmpty()) {
            return;
        }
        RosterItem asked = (RosterItem) query.items.get(0);
        Account contact = server.auth.findAccount(userId(asked.jid));
        if (contact == null || contact == account) {
            return;
        }
        if (action == RosterAction.ADD_ENTRY || action == RosterAction.UPDATE_ENTRY) {
            RosterItem item = item(account, contact);
            if (asked.hasName) {
                item.name = asked.name;
            }
            item.groups = asked.groups;
            push(account, item, RosterAction.UPDATE_ENTRY);
        } else if (action == RosterAction.REMOVE_ENTRY) {
            // the friendship ends on both sides: the contact's item stays, with no subscription
            RosterItem item = roster(account).remove(contact.userId);
            if (item != null) {
                push(account, item, RosterAction.REMOVE_ENTRY);
            }
            RosterItem theirs = roster(contact).get(account.userId);
            if (theirs != null) {
                boolean wasSubscribed = subscribed(theirs);
                set(theirs, SubscriptionType.NONE, null);
                push(contact, theirs, RosterAction.UPDATE_ENTRY);
                if (wasSubscribed) {
                    presenceOf(account, contact, PresenceStatus.UNAVAILABLE);
                }
            }
            server.log("messaging: " + account.nick + " removes " + contact.nick);
        }
    }

    /** What one user asks of or grants another: SUBSCRIBE, SUBSCRIBED, UNSUBSCRIBE, UNSUBSCRIBED. */
    private void subscription(Account account, Account contact, PresenceStatus type) {
        // only asking and granting put the contact in the user's roster
        RosterItem mine = type == PresenceStatus.SUBSCRIBE || type == PresenceStatus.SUBSCRIBED
                ? item(account, contact) : roster(account).get(contact.userId);
        RosterItem theirs = roster(contact).get(account.userId);
        if (type == PresenceStatus.SUBSCRIBE) {
            if (subscribed(mine)) {
                return;
            }
            set(mine, mine.subscription, SubscriptionAction.SUBSCRIBE);
            push(account, mine, RosterAction.UPDATE_ENTRY);
            if (online.containsKey(contact.userId)) {
                sendTo(contact, presence(account, PresenceStatus.SUBSCRIBE, null));
            }
            server.log("messaging: " + account.nick + " asks " + contact.nick + " for friendship");
        } else if (type == PresenceStatus.SUBSCRIBED) {
            // granted only when asked
            if (theirs == null || theirs.askState != SubscriptionAction.SUBSCRIBE) {
                return;
            }
            set(mine, with(mine.subscription, SubscriptionType.FROM), mine.askState);
            set(theirs, with(theirs.subscription, SubscriptionType.TO), null);
            push(account, mine, RosterAction.UPDATE_ENTRY);
            push(contact, theirs, RosterAction.UPDATE_ENTRY);
            sendTo(contact, presence(account, PresenceStatus.SUBSCRIBED, null));
            presenceOf(account, contact, PresenceStatus.AVAILABLE);
            server.log("messaging: " + account.nick + " grants " + contact.nick + " friendship");
        } else if (type == PresenceStatus.UNSUBSCRIBED || type == PresenceStatus.UNSUBSCRIBE) {
            // refusing or revoking the contact's subscription (UNSUBSCRIBED), or ending one's own (UNSUBSCRIBE)
            RosterItem subscriber = type == PresenceStatus.UNSUBSCRIBED ? theirs : mine;
            RosterItem publisher = type == PresenceStatus.UNSUBSCRIBED ? mine : theirs;
            boolean wasSubscribed = subscriber != null && subscribed(subscriber);
            if (subscriber != null) {
                set(subscriber, without(subscriber.subscription, SubscriptionType.TO), null);
            }
            if (publisher != null) {
                set(publisher, without(publisher.subscription, SubscriptionType.FROM), publisher.askState);
            }
            if (mine != null) {
                push(account, mine, RosterAction.UPDATE_ENTRY);
            }
            if (theirs != null) {
                push(contact, theirs, RosterAction.UPDATE_ENTRY);
            }
            sendTo(contact, presence(account, type, null));
            if (wasSubscribed && type == PresenceStatus.UNSUBSCRIBED) {
                presenceOf(account, contact, PresenceStatus.UNAVAILABLE);
            }
            server.log("messaging: " + account.nick + " " + type + " " + contact.nick);
        }
    }

    /** A resource comes online or goes; the subscribers hear it, and a client coming online hears its contacts. */
    private void setAvailable(Account account, ClientLink link, String resource, boolean available) {
        Map<String, ClientLink> resources = online.computeIfAbsent(account.userId, id -> new LinkedHashMap<>());
        if (available == resources.containsKey(resource)) {
            return;
        }
        if (available) {
            resources.put(resource, link);
        } else {
            resources.remove(resource);
            if (resources.isEmpty()) {
                online.remove(account.userId);
            }
        }
        PresenceStatus type = available ? PresenceStatus.AVAILABLE : PresenceStatus.UNAVAILABLE;
        for (RosterItem item : roster(account).values()) {
            Account contact = server.auth.findAccount(userId(item.jid));
            if (item.subscription == SubscriptionType.FROM || item.subscription == SubscriptionType.BOTH) {
                sendTo(contact, presence(account, type, resource));
            }
            if (available && link != null && subscribed(item)) {
                for (String theirs : resourcesOf(contact)) {
                    send(link, presence(contact, PresenceStatus.AVAILABLE, theirs));
                }
            }
        }
        server.log("messaging: " + account.nick + "/" + resource + (available ? " online" : " offline"));
        if (!available || link == null) {
            return;
        }
        // the requests asked while the user was offline, then the messages kept
        for (Map.Entry<Long, Map<Long, RosterItem>> roster : rosters.entrySet()) {
            RosterItem asking = roster.getValue().get(account.userId);
            if (asking != null && asking.askState == SubscriptionAction.SUBSCRIBE) {
                send(link, presence(server.auth.findAccount(roster.getKey()), PresenceStatus.SUBSCRIBE, null));
            }
        }
        List<TextMessage> kept = offline.remove(account.userId);
        for (int i = 0; kept != null && i < kept.size(); i++) {
            send(link, text(kept.get(i)));
        }
    }

    /** The contact hears that each resource of the account has the presence. */
    private void presenceOf(Account account, Account contact, PresenceStatus type) {
        for (String resource : resourcesOf(account)) {
            sendTo(contact, presence(account, type, resource));
        }
    }

    void onLinkClosed(ClientLink link) {
        tableChat.onLinkClosed(link);
        String resource = resources.remove(link);
        Account account = link.account;
        if (resource != null && account != null) {
            synchronized (this) {
                Map<String, ClientLink> resources = online.get(account.userId);
                if (resources != null && resources.get(resource) == link) {
                    setAvailable(account, link, resource, false);
                }
            }
        }
    }

    /** Whether the user is online, through a client or acting here. */
    public synchronized boolean isOnline(Account account) {
        return online.containsKey(account.userId);
    }

    /** The user's item for the contact, as the user sees it; null when there is none. */
    public synchronized RosterItem getItem(Account account, Account contact) {
        return roster(account).get(contact.userId);
    }

    private Map<Long, RosterItem> roster(Account account) {
        return rosters.computeIfAbsent(account.userId, id -> new LinkedHashMap<>());
    }

    /** The user's item for the contact, a new one (no subscription, named by the nick) when there was none. */
    private RosterItem item(Account account, Account contact) {
        return roster(account).computeIfAbsent(contact.userId, id -> {
            RosterItem item = new RosterItem();
            item.hasJid = true;
            item.jid = jid(contact.userId);
            item.hasName = true;
            item.name = contact.nick;
            set(item, SubscriptionType.NONE, null);
            return item;
        });
    }

    private static void set(RosterItem item, SubscriptionType subscription, SubscriptionAction ask) {
        item.hasSubscription = true;
        item.subscription = subscription;
        item.hasAskState = ask != null;
        item.askState = ask;
    }

    /** Whether the item's user gets the contact's presence. */
    private static boolean subscribed(RosterItem item) {
        return item.subscription == SubscriptionType.TO || item.subscription == SubscriptionType.BOTH;
    }

    /** The subscription with the direction added (TO or FROM). */
    private static SubscriptionType with(SubscriptionType subscription, SubscriptionType direction) {
        return subscription == SubscriptionType.NONE || subscription == direction ? direction : SubscriptionType.BOTH;
    }

    /** The subscription with the direction taken away (TO or FROM). */
    private static SubscriptionType without(SubscriptionType subscription, SubscriptionType direction) {
        if (subscription == SubscriptionType.BOTH) {
            return direction == SubscriptionType.TO ? SubscriptionType.FROM : SubscriptionType.TO;
        }
        return subscription == direction ? SubscriptionType.NONE : subscription;
    }

    private List<String> resourcesOf(Account account) {
        Map<String, ClientLink> resources = online.get(account.userId);
        return resources == null ? new ArrayList<>() : new ArrayList<>(resources.keySet());
    }

    /** The user's clients hear the change of the item. */
    private void push(Account account, RosterItem item, RosterAction action) {
        SyncRequest change = new SyncRequest(1);
        change.hasType = true;
        change.type = action;
        change.addItem(item);
        // every client of the user that was let in hears it, online or not yet
        for (ClientLink link : resources.keySet()) {
            if (link.account == account) {
                send(link, roster(change));
            }
        }
    }

    private static RunnableFactoryInput roster(SyncRequest roster) {
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasRosterQuery = true;
        stanza.rosterQuery = roster;
        return stanza;
    }

    /** A presence from the account (its resource's jid when given), with its nick. */
    private static RunnableFactoryInput presence(Account account, PresenceStatus type, String resource) {
        PresenceMessage presence = new PresenceMessage(0);
        presence.hasFrom = true;
        presence.from = jid(account.userId) + (resource != null ? "/" + resource : "");
        presence.hasType = true;
        presence.type = type;
        presence.hasNick = true;
        presence.nick = account.nick;
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasPresence = true;
        stanza.presence = presence;
        return stanza;
    }

    private static RunnableFactoryInput text(TextMessage message) {
        RunnableFactoryInput stanza = new RunnableFactoryInput();
        stanza.hasTextMessage = true;
        stanza.textMessage = message;
        return stanza;
    }

    /** Every online client of the user gets the stanza. */
    private void sendTo(Account account, RunnableFactoryInput stanza) {
        Map<String, ClientLink> resources = account == null ? null : online.get(account.userId);
        for (ClientLink link : resources == null ? new ArrayList<ClientLink>() : resources.values()) {
            send(link, stanza);
        }
    }

    private static void send(ClientLink link, RunnableFactoryInput stanza) {
        if (link != null) {
            link.send(ID, stanza);
        }
    }
}
