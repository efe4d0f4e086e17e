// Stand-in for an ad SDK's network availability check, renamed by the build and served nowhere: only the members this code calls.
package unnamed;

public class NetworkAvailability {
    public final Monitor monitor;

    public NetworkAvailability(Monitor monitor) {
        this.monitor = monitor;
    }

    public interface Monitor {
        boolean isConnected();
    }
}
