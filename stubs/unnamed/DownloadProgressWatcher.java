// Stand-in for an ad SDK's download progress watcher (renamed by the build, served nowhere): only the members the SDK dispatchers use.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class DownloadProgressWatcher {
    // The downloaded file so far (a DownloadedFile), null before any byte arrived.
    public final MutableStateFlow<Object> downloadState = StateFlowKt.MutableStateFlow(null);
    public long totalLength;
    public long lastLength;
    // The share of the total that counts as enough progress between two checks.
    public float speedThreshold;
    public Job job;
    public CoroutineContext scopeContext;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
