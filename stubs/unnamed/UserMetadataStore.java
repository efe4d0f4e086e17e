// Stand-in for the crash reporter's metadata store, renamed by the build (Firebase is not served here): only the
// members the dispatchers call; it keeps each session's rollout state and custom keys in memory.
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMetadataStore {
    /** The encoding of the session files. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /** The folder that holds a folder of files for each session. */
    public File root = new File(System.getProperty("java.io.tmpdir"), "crash-sessions");

    public final HashMap rollouts = new HashMap();

    /** The custom keys written per session, the app's and the reporter's internal ones apart. */
    public final HashMap keys = new HashMap();
    public final HashMap internalKeys = new HashMap();

    public synchronized void save(String sessionId, Map values, boolean internal) {
        (internal ? internalKeys : keys).put(sessionId, values);
    }

    public File sessionFile(String sessionId, String name) {
        File folder = new File(root, sessionId);
        folder.mkdirs();
        return new File(folder, name);
    }

    public synchronized void update(String sessionId, List rolloutsState) {
        rollouts.put(sessionId, rolloutsState);
    }
}
