// Stand-in for the transport library's backend that adds its own data to each event (a bundled copy, renamed by the
// build; not served by any registry).
package unnamed;

public interface DecoratingBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
