// Stand-in for the bundled Volley copy's cache dispatcher (renamed by the build; Volley is not on Maven Central):
// the network queue that a request missing from the cache is put on.
package unnamed;

import java.util.concurrent.BlockingQueue;

public class QueueHolder {
    public final BlockingQueue queue;

    public QueueHolder(BlockingQueue queue) {
        this.queue = queue;
    }
}
