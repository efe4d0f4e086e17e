/*
 * Supplies what Android and the local network would give the app under Robolectric, kept in static
 * fields shared with AppHost. startServer installs the BouncyCastle provider if it is absent and
 * starts the game server; serviceStarted is called repeatedly, creating AppService on its first
 * successful call, binding it for every bindService and passing queued start requests to
 * onStartCommand; stopServer tears both down. The order is startServer before the launcher,
 * serviceStarted during the screen walk, and stopServer last.
 */
package com.renlano.client.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.renlano.standin.server.GameServer;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.security.Security;

/**
 * What Android and the outside world give the app under Robolectric: BouncyCastle for the BKS trust store
 * (R.raw.trusted), the stand-in game server on this machine, and the app's AppService, created when the app
 * first needs it and bound for every bindService, as Android would.
 */
public final class HostSupport {

    /**
     * Held as a name and loaded by reflection, so HostSupport compiles without the service class.
     */
    static final String APP_SERVICE = "com.renlano.client.android.app.AppService";

    /**
     * One server and one service per JVM; stopServer resets both so a later run starts fresh.
     */
    static GameServer server;
    static ServiceController<? extends Service> service;

    private HostSupport() {
    }

    /** Starts the stand-in server on the port of the app's default setting (cso://127.0.0.1:7443). */
    public static GameServer startServer() throws Exception {
        // The provider is added only once, so a repeated startServer does not register it twice.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        server = new GameServer();
        // The port comes from the system property server.port, with GameServer.DEFAULT_PORT when
        // it is unset.
        server.start(Integer.getInteger("server.port", GameServer.DEFAULT_PORT));
        return server;
    }

    public static void stopServer() throws Exception {
        // Both teardowns are null-checked, so stopServer works after a partial start or when
        // called twice.
        if (server != null) {
            server.stop();
            server = null;
        }
        if (service != null) {
            service.destroy();
            service = null;
        }
    }

    /**
     * Creates AppService once the launcher has run (Android creates it on the first bind or start), binds it
     * for every bindService, and delivers each startService to onStartCommand.
     */
    public static void serviceStarted(Application app) {
        ShadowApplication shadowApp = shadowOf(app);
        if (service == null) {
            Class<? extends Service> cls;
            try {
                cls = Class.forName(APP_SERVICE).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                // Until the class loads, nothing is bound and queued starts stay in the queue for
                // a later call.
                return;
            }
            // Only created, not started; start requests arrive through the loop below.
            service = Robolectric.buildService(cls).create();
            // as on Android, unbindService calls no onServiceDisconnected (Robolectric's default does)
            shadowApp.setUnbindServiceCallsOnServiceDisconnected(false);
            // Every bindService to the component receives the binder from this one onBind call,
            // made with an empty intent.
            shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, cls),
                    service.get().onBind(new Intent()));
        }
        Intent started;
        // Each call drains every queued start request, passing flags 0 and startId 1 each time.
        while ((started = shadowApp.getNextStartedService()) != null) {
            service.get().onStartCommand(started, 0, 1);
        }
    }
}
