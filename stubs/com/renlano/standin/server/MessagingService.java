// The stand-in game server (not the product's server): the messaging service (id 5), so far its authorization.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AuthorizationResponse;
import unnamed.RunnableFactoryInput;

/**
 * Authorizes a logged-in link in the chat (the client's resource is kept) and tells it the user and
 * room domains its jids use.
 */
public final class MessagingService implements ServiceHandler {

    public static final int ID = 5;
    public static final String DOMAIN = "standin";
    public static final String MUC_DOMAIN = "conference.standin";

    private final GameServer server;
    /** The client resource each authorized link gave. */
    public final Map<ClientLink, String> resources = new ConcurrentHashMap<>();
    /** The tables' chat rooms. */
    public final TableChat tableChat = new TableChat();

    public MessagingService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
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
        }
    }

    void onLinkClosed(ClientLink link) {
        resources.remove(link);
        tableChat.onLinkClosed(link);
    }
}
