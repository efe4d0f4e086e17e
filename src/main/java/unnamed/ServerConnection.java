/*
 * Opens a TLS socket to one of the configured servers, exposes its streams to a ServerConnection2
 * it creates, and routes each incoming message to the service module registered for its id.
 * connect() orders the server list by the last successful server and time, tries each in turn and
 * records the outcome in the configuration; close() tears the socket and streams down once and
 * reports a broken connection. connect() and close() both hold lock, so they cannot interleave,
 * and once close() has run, connect() throws instead of reopening. onConnectionException closes
 * the ServerConnection2 for IO and illegal-state errors and only logs others.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class ServerConnection implements ServerConnection2.Handler, ServerConnection2.Endpoint {

    /**
     * Supplies the service registry for routing, the application for the trust store and event
     * logging, and the client connection told about breakage.
     */
    public final AppService service;
    /**
     * Replaced on each successful attempt in connect(), which hands it this object as both handler
     * and endpoint.
     */
    public ServerConnection2 connection;

    /**
     * Set true only after a socket and its streams are open; messages arriving while false are
     * dropped, and close() reports breakage only when it is true.
     */
    public boolean connected;
    /**
     * One-way flag guarded by lock: once true, close() does nothing and connect() throws.
     */
    public boolean closed = false;
    public final Object lock = new Object();

    public ServerConnection(IConnectionConfiguration configuration, AppService service) {
        this.configuration = configuration;
        this.service = service;
    }

    /**
     * Decodes the bytes as a ServiceEnvelope, looks up the module by serviceId, lets it parse and
     * handle the payload; an unknown id or an unhandled message is only logged, while a malformed
     * message is logged and rethrown.
     */
    public final void onMessageReceived(byte[] message) throws InvalidProtocolBufferMicroException {
        if (connected) {
            ServiceRegistry serviceManager = service.serviceManager;
            try {
                ServiceEnvelope envelope = (ServiceEnvelope) new ServiceEnvelope().mergeFrom(message);
                ServiceModule clientService = (ServiceModule) serviceManager.services.get(envelope.serviceId);
                if (clientService == null) {
                    Log.w("AppService", "message for unknown service with id " + envelope.serviceId + " is received");
                    return;
                }
                MessageMicro parsed = clientService.parseMessage(envelope.payload);
                if (!clientService.handleMessage(parsed)) {
                    String text = ProtoUtils.toLogString(parsed);
                    Log.w(clientService.getClass().getSimpleName(), "Unhandled " + clientService.name + " message: " + text);
                }
            } catch (InvalidProtocolBufferMicroException e) {
                Log.e("AppService", "Invalid Protocol Message received", e);
                throw e;
            }
        }
    }

    /**
     * Synchronized on this object like connect(), so a kill cannot run in the middle of a
     * connection attempt.
     */
    public final synchronized void onConnectionException(Exception e) {
        // kill connection when critical exception occured
        if ((e instanceof IOException) || (e instanceof IllegalStateException)) {
            Log.e("hf0", "Kill connection !!!!!!!!!!!!", e.getCause());
            if (connection != null) {
                try {
                    // Errors from closing are ignored, since the connection is being discarded.
                    connection.close();
                } catch (Exception e2) {
                }
            }
        } else {
            Log.e("hf0", "connection.exceptionCaught", e);
        }
    }

    /**
     * Releases the socket, then the input and output streams, each in its own try so one failure
     * does not stop the rest, and nulls each field.
     */
    public final void close() {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Throwable e) {
                        Log.e("hf0", "Error closing socket connection", e);
                        e.printStackTrace();
                    }
                    socket = null;
                }

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e) {
                        Log.e("hf0", "Error closing input stream", e);
                        e.printStackTrace();
                    }
                    inputStream = null;
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable e) {
                        Log.e("hf0", "Error closing output stream", e);
                        e.printStackTrace();
                    }
                    outputStream = null;
                }

                // The broken event fires only if a connection was up, so closing after a failed
                // connect() sends no event.
                if (connected) {
                    connected = false;
                    service.clientConnection.fireConnectionBroken();
                }
            }
        }
    }

    /**
     * Holds the server list plus the last connected server and time, which connect() reads and
     * rewrites.
     */
    public final IConnectionConfiguration configuration;

    /**
     * The socket and both streams are set by connect() and nulled by close(), so the stream
     * getters return null after close.
     */
    public SSLSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;

    @Override
    public final InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public final OutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Connects to the first reachable server of the configured list.
     */
    public final synchronized void connect() {
        // Holds both this object's monitor and lock, so it excludes onConnectionException as well
        // as close().
        synchronized (lock) {
            try {
                if (closed) {
                    throw new IllegalStateException("Connection is closed");
                }

                Exception connectException = null;
                Uri connectedHost = null;
                BaseApplication app = (BaseApplication) service.getApplication();
                ArrayList<Uri> hosts = configuration.getServers();
                long connectTime = configuration.getLastConnectTime();

                if (connectTime < 0) {
                    // With a negative stored time, the servers are tried last to first.
                    Collections.reverse(hosts);
                } else {
                    Uri lastUri = configuration.getLastConnectedServer();
                    long elapsedSinceLastConnectTime = System.nanoTime() - connectTime;

                    Log.d("hf0", "last connected server: " + lastUri);

                    // the last server is moved only if it was used within the last 48 hours:
                    // to the front after 90 seconds, otherwise to the end
                    if ((lastUri != null) && (elapsedSinceLastConnectTime < 172800000000000L)) {
                        // Example: servers [A, B, C] with last server B give [B, A, C] after 5
                        // minutes elapsed and [A, C, B] after 30 seconds; if B is no longer
                        // listed, remove returns false and the order is kept.
                        if (hosts.remove(lastUri)) {
                            // Elapsed time is in nanoseconds: 90000000000 is 90 seconds and
                            // 172800000000000 is 48 hours.
                            if (elapsedSinceLastConnectTime >= 90000000000L) {
                                hosts.add(0, lastUri);
                            } else {
                                hosts.add(lastUri);
                            }
                        }
                    }
                }

                Log.d("hf0", "servers to connect: " + hosts);

                // An empty list fails before any socket is opened; the outer catch rethrows this
                // RuntimeException unchanged.
                if (hosts.isEmpty()) {
                    connected = false;

                    throw new RuntimeException("Connection servers not defined");
                }

                // Servers are tried in order and the loop stops at the first that connects; a
                // failure is logged and the next server is tried.
                for (Uri host : hosts) {
                    Log.d("hf0", "connecting to server: " + host.getHost() + ":" + host.getPort());

                    try {
                        socket = createSocket(host.getPort(), host.getHost());
                        inputStream = socket.getInputStream();
                        outputStream = socket.getOutputStream();
                        connected = true;

                        // Created only after the socket and streams are assigned and connected is
                        // true.
                        connection = new ServerConnection2(this, this);
                        connection.idleTimeout = 20000;
                        connection.totalTimeout = 30000;

                        app.logFirebaseEvent("connect", "result", "success", "server", host.toString());
                        Log.d("hf0", "successfully connected to " + host);

                        //connect to one server
                        connectedHost = host;
                        // Clearing the error marks success, so nothing is thrown after the loop.
                        connectException = null;
                        break;
                    } catch (Exception e) {
                        connectException = e;
                        connected = false;
                        Log.e("hf0", "connection error: " + connectException, connectException);
                        // If this attempt failed before creating a ServerConnection2, connection
                        // still holds whatever an earlier attempt left, and that one is closed.
                        if (connection != null) {
                            try {
                                connection.close();
                            } catch (Exception e2) {
                            }
                        }

                        // Only IO failures are logged as failed connect events; other exceptions
                        // are just written to the log.
                        if (e instanceof IOException) {
                            app.logFirebaseEvent("connect", "result", "failed", "server", host.toString(), "error", e.toString());
                        }
                    }
                }

                // Stored even when null, so a round with no success clears the last server, while
                // the time is only updated on success.
                configuration.setLastConnectedServer(connectedHost);

                if (connectedHost != null) {
                    configuration.setLastConnectTime(System.nanoTime());
                } else {
                    // hosts is non-empty, so when no server connected at least one attempt failed
                    // and this holds the error from the last server tried.
                    throw connectException;
                }
            } catch (Throwable e) {
                // sneakyThrow itself throws, so this throw is never reached; it only lets the
                // block end without a return.
                throw sneakyThrow(e);
            }
        }
    }

    /*
    Opens a TLS socket that trusts the bundled certificates.
     */
    public final SSLSocket createSocket(int port, String address) {

        SSLSocket sslSocket = null;

        try {
            // Server certificates are checked against this BKS store loaded from the raw resource
            // instead of the system certificate authorities.
            KeyStore trustStore = KeyStore.getInstance("BKS");
            InputStream trustStoreStream = ((BaseApplication) service.getApplication()).getBaseContext().getResources().openRawResource(R.raw.trusted);
            trustStore.load(trustStoreStream, "secret".toCharArray());

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());

            // Initializes this factory with a source of certificate authorities and related trust material
            trustManagerFactory.init(trustStore);

            // Creates a SSLContext object that uses our TrustManagerFactory
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            SSLSocketFactory sslFactory = sslContext.getSocketFactory();

            Socket sock = sslFactory.createSocket();
            // Connect and handshake are each bounded by 10 seconds; after the handshake the read
            // timeout goes back to 0, so later reads block until data arrives.
            sock.setSoTimeout(10000);
            sock.connect(new InetSocketAddress(address, port), 10000);

            sslSocket = (SSLSocket) sock;
            // Handshaking here makes certificate or TLS failures surface inside connect(), where
            // the next server is tried, rather than on the first read.
            sslSocket.startHandshake();
            sslSocket.setSoTimeout(0);
        } catch (Throwable e) {
            // Any failure, checked or not, reaches connect()'s per-server catch unwrapped.
            throw sneakyThrow(e);
        }

        return sslSocket;

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is rethrown unchanged and the
        // method never returns normally.
        throw (T) thrown;
    }
}
