// Stand-in for the transport library's event (a bundled copy, renamed by the build; not served by any registry).
package unnamed;

public final class TransportEvent {
}
