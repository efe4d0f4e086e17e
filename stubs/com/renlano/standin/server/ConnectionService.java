// The stand-in game server (not the product's server): the connection service (id 1) that lists the services.
package com.renlano.standin.server;

import java.io.IOException;

import unnamed.ServiceListMessage;
import unnamed.ServiceListResponse;

/** Answers the service-list request with the ids of the services this server serves. */
public final class ConnectionService implements ServiceHandler {

    public static final int ID = 1;

    private final GameServer server;

    public ConnectionService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        ServiceListMessage request = (ServiceListMessage) new ServiceListMessage().mergeFrom(payload);
        if (!request.hasServiceListRequest) {
            return;
        }
        ServiceListMessage reply = new ServiceListMessage();
        reply.hasServiceListResponse = true;
        reply.serviceListResponse = new ServiceListResponse();
        // only a logged-in link is told of more than the login services
        for (int id : server.getServiceIds()) {
            if (link.account != null || id == ID || id == AuthService.ID) {
                reply.serviceListResponse.serviceIds.add(id);
            }
        }
        link.send(ID, reply);
    }
}
