// Stand-in for an SDK's event relay (renamed by the build, served nowhere): hands each event to its listener on
// the thread that runs TaskRunnable3 kind 14.
package unnamed;

public class EventRelay {
    public final Listener listener;

    public EventRelay(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(RelayEvent event);
    }
}
