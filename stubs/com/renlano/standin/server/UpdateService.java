// The stand-in game server (not the product's server): the application update service (id 6).
package com.renlano.standin.server;

import java.io.IOException;

import unnamed.ApplicationUpdateRequest;
import unnamed.ApplicationUpdateResponse;

/**
 * Knows the latest version of the app and where to get it; a client asking with an older version is
 * given the link, one with the latest gets none. Works before login.
 */
public final class UpdateService implements ServiceHandler {

    public static final int ID = 6;

    private final GameServer server;
    /** the latest version name, null when no version is known (every client is then the latest) */
    public volatile String latestVersion;
    public volatile String url = "http://127.0.0.1:7080/download";

    public UpdateService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public void handle(ClientLink link, byte[] payload) throws IOException {
        ApplicationUpdateRequest request = (ApplicationUpdateRequest) new ApplicationUpdateRequest().mergeFrom(payload);
        ApplicationUpdateResponse response = new ApplicationUpdateResponse();
        String latest = latestVersion;
        if (latest != null && compare(request.version, latest) < 0) {
            response.hasUrl = true;
            response.url = url;
        }
        server.log("update: version " + request.version + (response.hasUrl ? ", newer: " + latest : " is the latest"));
        link.send(ID, response);
    }

    /** Compares dotted version names part by part, numbers as numbers ("1.10" is after "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+") ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
