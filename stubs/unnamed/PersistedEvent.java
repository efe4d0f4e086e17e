// Stand-in for a stored transport event (a bundled copy, renamed by the build; not served by any registry): its row
// id, destination and event.
package unnamed;

public class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final EventData event;

    public PersistedEvent(long id, TransportContext context, EventData event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
