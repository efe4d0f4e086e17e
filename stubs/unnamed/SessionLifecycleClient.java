// Stand-in for Firebase Sessions' lifecycle client (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SessionLifecycleClient {
    public final SessionServiceConnection serviceConnection = new SessionServiceConnection();

    public SessionLifecycleClient(CoroutineContext context) {
    }

    public void sendLifecycleEvent(int event) {
    }
}
