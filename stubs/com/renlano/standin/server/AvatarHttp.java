// The stand-in game server (not the product's server): the accounts' pictures over HTTP, where R.string.take_image_url asks for them.
package com.renlano.standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * GET /avatar/{userId}?size={px}: the picture the account holds, as it holds it; 404 when the
 * account is unknown or has none.
 */
public final class AvatarHttp {

    /** The port R.string.take_image_url names. */
    public static final int DEFAULT_PORT = 7080;

    private final GameServer server;
    private HttpServer http;

    public AvatarHttp(GameServer server) {
        this.server = server;
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/avatar/", this::serve);
        http.start();
        server.log("avatars on http://127.0.0.1:" + http.getAddress().getPort() + "/avatar/");
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/avatar/".length());
        Account account = null;
        try {
            account = server.auth.findAccount(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // not a user id: no picture
        }
        byte[] picture = account != null ? account.avatar : null;
        if (picture == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
        }
        exchange.close();
    }
}
