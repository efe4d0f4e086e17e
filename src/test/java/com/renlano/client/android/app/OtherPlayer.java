package com.renlano.client.android.app;

import static org.junit.Assert.assertNotNull;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.standin.server.GameServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.security.cert.X509Certificate;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import unnamed.GameServiceMessage;
import unnamed.GuestAuthRequest;
import unnamed.RequestEnvelope;
import unnamed.ServerConnection2;
import unnamed.ServiceEnvelope;
import unnamed.TableListRequest;

/**
 * A second player on a connection of its own to the stand-in server, as another device would be: a guest login and
 * the game service's handshake, then the game service's messages both ways.
 */
final class OtherPlayer implements ServerConnection2.Handler, ServerConnection2.Endpoint {

    final Socket socket;
    final ServerConnection2 connection;
    /**
     * Shared between the connection's thread, which adds to it, and the test thread, which polls
     * it in next.
     */
    final LinkedBlockingQueue<GameServiceMessage> received = new LinkedBlockingQueue<>();
    /**
     * Read from the server after the handshake, so the guest account already exists.
     */
    final long userId;

    OtherPlayer(GameServer server, String uid) throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String type) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        socket = tls.getSocketFactory().createSocket("127.0.0.1", server.getPort());
        // This object is both the handler for incoming messages and the endpoint whose socket
        // streams the connection reads and writes.
        connection = new ServerConnection2(this, this);
        connection.idleTimeout = 10000;
        RequestEnvelope login = new RequestEnvelope();
        login.hasGuestAuthRequest = true;
        login.guestAuthRequest = new GuestAuthRequest(0);
        login.guestAuthRequest.hasUid = true;
        login.guestAuthRequest.uid = uid;
        // The guest login goes first so the game request below is sent as this guest.
        send(3, login);
        GameServiceMessage handshake = new GameServiceMessage();
        handshake.hasTableListRequest = true;
        handshake.tableListRequest = new TableListRequest(2);
        game(handshake);
        // Blocks until the table list response comes back, throwing on the 20 second timeout; any
        // earlier game messages are dropped.
        next(m -> m.hasTableListResponse);
        userId = server.auth.findGuest(uid).userId;
    }

    void send(int serviceId, MessageMicro message) {
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = serviceId;
        envelope.hasPayload = true;
        // The message's bytes become the envelope's payload, and the envelope's own bytes are what
        // goes over the link.
        envelope.payload = ByteStringMicro.copyFrom(message.toByteArray());
        connection.send(envelope.toByteArray());
    }

    void game(GameServiceMessage message) {
        // Game messages use service id 2, the same id onMessageReceived keeps.
        send(2, message);
    }

    /** The next game service message that matches, past the others. */
    GameServiceMessage next(Predicate<GameServiceMessage> wanted) throws InterruptedException {
        // One deadline covers all polls, so a run of unwanted messages cannot stretch the wait
        // beyond 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        GameServiceMessage message;
        do {
            // Math.max keeps the timeout at least 1 ms once the deadline has passed, so poll still
            // returns null rather than blocking.
            message = received.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            assertNotNull("no such game message came", message);
        } while (!wanted.test(message));
        return message;
    }

    @Override
    public void onMessageReceived(byte[] message) throws java.io.IOException {
        // Runs on the connection's thread; only envelopes with service id 2 are parsed and queued.
        ServiceEnvelope envelope = (ServiceEnvelope) new ServiceEnvelope().mergeFrom(message);
        if (envelope.serviceId == 2) {
            received.add((GameServiceMessage) new GameServiceMessage().mergeFrom(envelope.payload.toByteArray()));
        }
    }

    @Override
    public void onConnectionException(Exception e) {
    }

    @Override
    public InputStream getInputStream() {
        try {
            return socket.getInputStream();
        } catch (java.io.IOException e) {
            // The interface methods declare no IOException, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public OutputStream getOutputStream() {
        try {
            return socket.getOutputStream();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws java.io.IOException {
        socket.close();
    }
}
