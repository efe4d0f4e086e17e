// The stand-in game server (not the product's server): one client's TLS link, framed as the client frames it.
package com.renlano.standin.server;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import unnamed.ServerConnection2;
import unnamed.ServiceEnvelope;

/**
 * Reads the client's envelopes with the client's own framing (ServerConnection2) and hands each
 * payload to the service of its id. Services keep what they learn about the client here.
 */
public final class ClientLink implements ServerConnection2.Handler, ServerConnection2.Endpoint {

    public final GameServer server;
    public final Socket socket;
    public final InputStream input;
    public final OutputStream output;
    public final ServerConnection2 connection;
    /** The account logged in on this link, null before a login succeeds. */
    public volatile Account account;

    public ClientLink(GameServer server, Socket socket) throws IOException {
        this.server = server;
        this.socket = socket;
        this.input = socket.getInputStream();
        this.output = socket.getOutputStream();
        this.connection = new ServerConnection2(this, this);
        // the client's own keepalive settings (ServerConnection.connect)
        connection.idleTimeout = 20000;
        connection.totalTimeout = 30000;
    }

    public void send(int serviceId, MessageMicro message) {
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = serviceId;
        envelope.hasPayload = true;
        envelope.payload = ByteStringMicro.copyFrom(message.toByteArray());
        connection.send(envelope.toByteArray());
    }

    @Override
    public void onMessageReceived(byte[] message) throws IOException {
        ServiceEnvelope envelope = (ServiceEnvelope) new ServiceEnvelope().mergeFrom(message);
        ServiceHandler service = server.getService(envelope.serviceId);
        if (service == null) {
            server.log("no service " + envelope.serviceId + ", message dropped");
            return;
        }
        service.handle(this, envelope.payload.toByteArray());
    }

    @Override
    public void onConnectionException(Exception e) {
        server.log("link closed: " + e);
    }

    @Override
    public InputStream getInputStream() {
        return input;
    }

    @Override
    public OutputStream getOutputStream() {
        return output;
    }

    /** Called once the link has ended, whichever side ended it. */
    @Override
    public void close() throws IOException {
        server.onLinkClosed(this);
        socket.close();
    }
}
