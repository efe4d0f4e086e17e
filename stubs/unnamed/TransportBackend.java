// Stand-in for the transport library's backend (a bundled copy, renamed by the build; not served by any registry).
package unnamed;

public interface TransportBackend {
}
