// Stand-in for an ad SDK's deferred start (renamed by the build, served nowhere): start begins the work once.
package unnamed;

public class DeferredStartTask {
    public boolean started;
    public Object callback;

    public synchronized void start(Object callback) {
        if (!started) {
            started = true;
            this.callback = callback;
        }
    }
}
