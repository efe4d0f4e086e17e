// Stand-in for the crash reporter's metadata store, renamed by the build (Firebase is not served here): only the
// members the dispatchers call; it keeps each session's rollout state in memory.
package unnamed;

import java.util.HashMap;
import java.util.List;

public class UserMetadataStore {
    public final HashMap rollouts = new HashMap();

    public synchronized void update(String sessionId, List rolloutsState) {
        rollouts.put(sessionId, rolloutsState);
    }
}
