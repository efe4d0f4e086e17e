// Stand-in for Firebase Remote Config's fetch handler, renamed by the build (Firebase is not served here): only the
// members the dispatchers call.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;

public class FetchHandler {
    public FetchSettings settings;

    public Task fetch(Task task, long minimumFetchInterval, HashMap customHeaders) {
        // Always fails; Firebase returns fetched or cached configs.
        return Tasks.forException(new IOException("no Remote Config backend"));
    }
}
