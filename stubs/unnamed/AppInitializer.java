// Stand-in for the Firebase app object under its obfuscated name (Firebase is not served here): only the members called.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppInitializer {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    /** Initialized apps by name. */
    public static final Map INSTANCES = new HashMap();

    public final Context applicationContext;
    public final String name;
    /** The app's component registry; no components are registered here. */
    public final Components components = new Components();

    private AppInitializer(Context context, String name) {
        this.applicationContext = context.getApplicationContext();
        this.name = name;
    }

    /** The default app, made on the first call. */
    public static AppInitializer initialize(Context context) {
        synchronized (LOCK) {
            AppInitializer app = (AppInitializer) INSTANCES.get(DEFAULT_APP_NAME);
            // When no default app exists yet, this stub always makes one, unlike Firebase's
            // initializeApp(Context), which first reads the app's options from resources and
            // returns null without making an app when there are none.
            if (app == null) {
                app = new AppInitializer(context, DEFAULT_APP_NAME);
                INSTANCES.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    /** The default app; it must have been initialized. */
    public static AppInitializer getInstance() {
        synchronized (LOCK) {
            AppInitializer app = (AppInitializer) INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default app is not initialized in this process");
            }
            return app;
        }
    }

    /** Starts the app's components once the user unlocks the device; there are none here. */
    public void initialize() {
    }

    public String getKey() {
        return name + "+" + applicationContext.getPackageName();
    }

    public static final class Components {
        public Object get(Class type) {
            return null;
        }
    }
}
