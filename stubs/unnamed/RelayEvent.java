// Stand-in for an SDK's event type (renamed by the build, served nowhere): an event an EventRelay hands on.
package unnamed;

public class RelayEvent {
}
