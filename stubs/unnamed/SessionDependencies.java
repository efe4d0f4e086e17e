// Stand-in for the Firebase sessions SDK's dependency registry (renamed by the build; Firebase is not on Maven Central): the subscribers registered by name.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionDependencies {
    private static final Map<Object, Object> subscribers = new ConcurrentHashMap<>();

    public static Map<Object, Object> getRegisteredSubscribers() {
        return subscribers;
    }
}
