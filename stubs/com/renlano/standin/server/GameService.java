// The stand-in game server (not the product's server): the game service (id 2), so far its handshake.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.GameServiceMessage;
import unnamed.OperationResultData;
import unnamed.PayloadHolder;
import unnamed.ResultCode;

/**
 * The table list subscription the client makes after login (its authorization query): the places
 * each link follows are kept, and the answer is OK for a logged-in link.
 */
public final class GameService implements ServiceHandler {

    public static final int ID = 2;

    private final GameServer server;
    /** The place ids each link follows. */
    public final Map<ClientLink, List<Integer>> subscriptions = new ConcurrentHashMap<>();

    public GameService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        GameServiceMessage request = (GameServiceMessage) new GameServiceMessage().mergeFrom(payload);
        if (request.hasTableListRequest) {
            OperationResultData result = new OperationResultData();
            result.hasCode = true;
            if (link.account != null) {
                subscriptions.put(link, new ArrayList<>(request.tableListRequest.filters));
                result.code = ResultCode.OK;
            } else {
                result.code = ResultCode.FAILED;
            }
            GameServiceMessage reply = new GameServiceMessage();
            reply.hasTableListResponse = true;
            reply.tableListResponse = new PayloadHolder();
            reply.tableListResponse.hasPayload = true;
            reply.tableListResponse.payload = result;
            link.send(ID, reply);
            server.log("game: table lists " + request.tableListRequest.filters + " " + result.code);
        }
    }

    void onLinkClosed(ClientLink link) {
        subscriptions.remove(link);
    }
}
