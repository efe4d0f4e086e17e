// Stand-in for an ad SDK's serial executor (renamed by the build) (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the submitted tasks one after another on a thread of its own. */
public class SerialTaskExecutor implements TaskExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
