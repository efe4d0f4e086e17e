// Stand-in for the transport library's health-metrics storage type (a bundled copy, renamed by the build; not served
// by any registry): the dispatchers only cast an EventStore to it.
package unnamed;

public interface HealthMetricsStorage {
}
