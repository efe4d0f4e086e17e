// Stand-in for an ad SDK's task (renamed by the build) (not served by any registry): only the members this code calls.
package unnamed;

/** A task of a TaskHost, picked by kind. */
public class HostTask implements Runnable {
    public final TaskHost host;
    public final int kind;

    public HostTask(TaskHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
