/*
 * Keeps the client's connection settings in the default SharedPreferences and hands out one shared
 * instance per application object. The server list is stored as a single space-joined string. The
 * auth strategy, login, password and guest id each sit under their own key. The last connected
 * server and its time live only in memory, are lost when a new instance replaces the old one, and
 * are carried across only by the Parcel constructor.
 */
package com.renlano.client.android.services.clientconnection;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.preference.PreferenceManager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

/**
 * The connection settings: the game servers as cso://host:port URIs and the auth strategy, kept in the
 * default preferences and seeded from R.array.server_configurations and R.array.login_auth_strategies.
 * As a Runnable it puts the bundled servers back.
 */
public final class IConnectionConfiguration implements Runnable {

    public static final String SERVERS_KEY = "connection_servers";
    public static final String AUTH_STRATEGY_KEY = "connection_auth_strategy";
    public static final String LOGIN_KEY = "connection_login";
    public static final String PASSWORD_KEY = "connection_password";
    public static final String GUEST_UID_KEY = "connection_guest_uid";

    /**
     * The one shared configuration; getInstance replaces it whenever a different non-null
     * application is passed.
     */
    private static IConnectionConfiguration instance;

    public final BaseApplication app;
    public final SharedPreferences prefs;
    /** The server of the last successful connect and its System.nanoTime(); -1 when none this run. */
    public Uri lastConnectedServer;
    public long lastConnectTime = -1;

    /**
     * Private: instances come from getInstance, or from the Parcel constructor, which borrows the
     * application of the current instance.
     */
    private IConnectionConfiguration(BaseApplication app) {
        this.app = app;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * A configuration handed over in a parcel (ParcelCreator kind 5): the server of the last
     * connect and its time; the settings themselves are those of the configuration made at start.
     */
    public IConnectionConfiguration(Parcel source) {
        this(getInstance(null).app);
        // The Uri is read before the long, so whatever writes this parcel must put them in that
        // order.
        lastConnectedServer = source.readParcelable(Uri.class.getClassLoader());
        lastConnectTime = source.readLong();
    }

    public static synchronized IConnectionConfiguration getInstance(BaseApplication app) {
        // A null app never replaces an existing instance, and a different app object builds a
        // fresh one with no last server or time. Example: get(appA) then get(null) returns appA's
        // instance. The synchronized method means concurrent first calls share one instance.
        if (instance == null || (app != null && instance.app != app)) {
            instance = new IConnectionConfiguration(app);
        }
        return instance;
    }

    /** A null application (a host that is not a BaseActivity) gets the configuration already made. */
    public static IConnectionConfiguration get(BaseApplication app) {
        return getInstance(app);
    }

    /**
     * Same as get; both defer to getInstance.
     */
    public static IConnectionConfiguration obtain(BaseApplication app) {
        return getInstance(app);
    }

    public final ArrayList<Uri> getDefaultServers() {
        ArrayList<Uri> servers = new ArrayList<>();
        // The resource is read fresh on each call, so every call returns a new list that the
        // caller may change.
        for (String server : app.getResources().getStringArray(R.array.server_configurations)) {
            servers.add(Uri.parse(server));
        }
        return servers;
    }

    public final Uri getDefaultServer() {
        // The first entry of the bundled array; if the array is empty, get(0) throws
        // IndexOutOfBoundsException.
        return getDefaultServers().get(0);
    }

    public final ArrayList<Uri> getServers() {
        String stored = prefs.getString(SERVERS_KEY, null);
        // An empty string must also fall back, because splitting it would yield one empty entry
        // and so one empty Uri.
        if (stored == null || stored.isEmpty()) {
            return getDefaultServers();
        }
        ArrayList<Uri> servers = new ArrayList<>();
        // Entries are separated by a single space, matching setServers; for example, two addresses
        // joined by one space give a list of two Uris.
        for (String server : stored.split(" ")) {
            servers.add(Uri.parse(server));
        }
        return servers;
    }

    public final void setServers(Collection<String> servers) {
        // commit writes synchronously before returning; the space used for joining is what
        // getServers splits on.
        prefs.edit().putString(SERVERS_KEY, String.join(" ", servers)).commit();
    }

    /** Dev mode: the servers in use are not the bundled ones. */
    public final boolean isDevMode() {
        // Lists compare element by element in order, so the bundled servers in a different order
        // also count as dev mode.
        return !getServers().equals(getDefaultServers());
    }

    /** The stored strategy, else the first bundled one that needs no outside sign-in. */
    public final BaseApplication.AuthStrategy getAuthStrategy() {
        String stored = prefs.getString(AUTH_STRATEGY_KEY, null);
        if (stored != null) {
            // valueOf throws IllegalArgumentException if the stored name is not a constant of
            // AuthStrategy.
            return BaseApplication.AuthStrategy.valueOf(stored);
        }
        for (String name : app.getResources().getStringArray(R.array.login_auth_strategies)) {
            BaseApplication.AuthStrategy strategy = BaseApplication.AuthStrategy.valueOf(name);
            // Example: an array holding some other strategy and then INTERNAL yields INTERNAL; an
            // array holding neither GUEST nor INTERNAL falls through to GUEST below.
            if (strategy == BaseApplication.AuthStrategy.GUEST || strategy == BaseApplication.AuthStrategy.INTERNAL) {
                return strategy;
            }
        }
        return BaseApplication.AuthStrategy.GUEST;
    }

    public final void setAuthStrategy(BaseApplication.AuthStrategy strategy) {
        // The constant's name is stored so that valueOf in getAuthStrategy can read it back.
        prefs.edit().putString(AUTH_STRATEGY_KEY, strategy.name()).commit();
    }

    public final Uri getLastConnectedServer() {
        return lastConnectedServer;
    }

    public final void setLastConnectedServer(Uri server) {
        lastConnectedServer = server;
    }

    public final long getLastConnectTime() {
        return lastConnectTime;
    }

    public final void setLastConnectTime(long time) {
        lastConnectTime = time;
    }

    /** The app's version name, sent with every login. */
    public final String getClientVersion() {
        try {
            // Any failure, such as the package not being found, yields an empty string rather than
            // an exception.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Login and password of AuthStrategy.INTERNAL, as the login screen stored them. */
    public final String getLogin() {
        return prefs.getString(LOGIN_KEY, null);
    }

    public final String getPassword() {
        return prefs.getString(PASSWORD_KEY, null);
    }

    public final void setLoginAndPassword(String login, String password) {
        // Both values go in one commit, so they are stored together.
        prefs.edit().putString(LOGIN_KEY, login).putString(PASSWORD_KEY, password).commit();
    }

    /** This device's guest id, made once and kept: the server knows the guest account by it. */
    public final synchronized String getGuestUid() {
        // The method is synchronized so that two concurrent first calls on this instance cannot
        // each create and store a different id.
        String uid = prefs.getString(GUEST_UID_KEY, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString(GUEST_UID_KEY, uid).commit();
        }
        return uid;
    }

    @Override
    public final void run() {
        // Removes only the server list; the auth strategy, login, password and guest id stay, and
        // getServers then falls back to the bundled servers.
        prefs.edit().remove(SERVERS_KEY).commit();
    }
}
