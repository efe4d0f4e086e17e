// The stand-in game server (not the product's server): TLS on loopback, the client's framing, state kept in memory.
package com.renlano.standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Listens on 127.0.0.1 with the certificate the client trusts (R.raw.trusted) and serves the
 * services registered with it. A new service is a ServiceHandler added with addService.
 *
 * Start: java ... com.renlano.standin.server.GameServer [port] [login:password:nick ...]
 * (port 7443 by default, as R.array.server_configurations names; 0 picks a free one; the
 * accounts' pictures on http://127.0.0.1:7080, as R.string.take_image_url names).
 */
public final class GameServer {

    public static final int DEFAULT_PORT = 7443;
    private static final char[] KEY_STORE_PASSWORD = "secret".toCharArray();

    private final Map<Integer, ServiceHandler> services = new TreeMap<>();
    private final List<ClientLink> links = new CopyOnWriteArrayList<>();
    public final AuthService auth;
    public final GameService game;
    public final MessagingService messaging;
    /** Deals the blackjack mini game's rounds (code 3 of the mini games' events). */
    public final BlackjackDealer blackjack = new BlackjackDealer();
    /** Rolls the high-low mini game's rounds (code 2). */
    public final HighLowDealer highLow = new HighLowDealer();
    public final MoneyService money;
    public final PaymentService payments;
    public final ActionService actions;
    public final AdsService ads;
    /** The accounts' pictures over HTTP (started on its own: startAvatars). */
    public final AvatarHttp avatars = new AvatarHttp(this);
    /** The user profile service's look-ups of players (id 4). */
    public final UserDirectory directory;
    public final ProfileService profile;
    public final StatisticsService statistics;
    public final UpdateService updates;
    public final PhotoService photos;
    public final CareerService career;
    public final TournamentService tournaments;
    private ServerSocket serverSocket;
    private volatile boolean stopped;

    public GameServer() {
        addService(new ConnectionService(this));
        auth = new AuthService(this);
        addService(auth);
        game = new GameService(this);
        addService(game);
        messaging = new MessagingService(this);
        addService(messaging);
        money = new MoneyService(this);
        addService(money);
        addService(payments = new PaymentService(this));
        addService(actions = new ActionService(this));
        addService(ads = new AdsService(this));
        // the profile service answers the directory's look-ups too
        directory = new UserDirectory(this);
        profile = new ProfileService(this);
        addService(profile);
        statistics = new StatisticsService(this);
        addService(statistics);
        updates = new UpdateService(this);
        addService(updates);
        photos = new PhotoService(this);
        addService(photos);
        career = new CareerService(this);
        addService(career);
        tournaments = new TournamentService(this);
        addService(tournaments);
    }

    public synchronized void addService(ServiceHandler service) {
        services.put(service.serviceId(), service);
    }

    public synchronized ServiceHandler getService(int serviceId) {
        return services.get(serviceId);
    }

    public synchronized List<Integer> getServiceIds() {
        return new ArrayList<>(services.keySet());
    }

    /** Opens the port and accepts clients on a thread of its own. */
    public void start(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = GameServer.class.getResourceAsStream("server.p12")) {
            keyStore.load(in, KEY_STORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEY_STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        serverSocket = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "stand-in server " + getPort());
        acceptor.setDaemon(true);
        acceptor.start();
        log("listening on 127.0.0.1:" + getPort());
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket socket = serverSocket.accept();
                links.add(new ClientLink(this, socket));
            } catch (SocketException e) {
                return;
            } catch (IOException e) {
                log("accept failed: " + e);
            }
        }
    }

    /** The links open now. */
    public List<ClientLink> getLinks() {
        return new ArrayList<>(links);
    }

    /** Drops every client's link, as a network failure would; the clients may connect again. */
    public void dropLinks() {
        for (ClientLink link : links) {
            link.connection.close();
        }
    }

    void onLinkClosed(ClientLink link) {
        links.remove(link);
        game.onLinkClosed(link);
        messaging.onLinkClosed(link);
    }

    public void stop() throws IOException {
        stopped = true;
        avatars.stop();
        serverSocket.close();
        dropLinks();
    }

    void log(String text) {
        System.out.println("[stand-in server] " + text);
    }

    public static void main(String[] args) throws Exception {
        GameServer server = new GameServer();
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 3);
            server.auth.addAccount(account[0], account[1], account.length > 2 ? account[2] : account[0]);
        }
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.avatars.start(AvatarHttp.DEFAULT_PORT);
        Thread.currentThread().join();
    }
}
