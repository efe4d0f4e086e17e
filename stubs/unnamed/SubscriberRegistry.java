// Stand-in for Firebase Sessions' subscriber registry (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public final class SubscriberRegistry {
    public static final SubscriberRegistry INSTANCE = new SubscriberRegistry();

    // No SDK subscribes to sessions here.
    public Object getRegisteredSubscribers(Continuation<?> continuation) {
        return Collections.emptyMap();
    }
}
