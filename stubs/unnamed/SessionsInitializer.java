// Stand-in for Firebase Sessions' start-up (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public class SessionsInitializer {
    public final Settings settings = new Settings();
    public final App firebaseApp = new App();

    public static class Settings {
        public final SettingsSource localOverrides = () -> null;
        public final SettingsSource remoteSettings = () -> null;

        // No settings server is reachable here.
        public Object updateSettings(Continuation<?> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    public interface SettingsSource {
        // Null when this source doesn't say.
        Boolean sessionEnabled();
    }

    public static class App {
        public final List<Object> lifecycleListeners = new ArrayList<>();

        public void checkNotDeleted() {
        }
    }
}
