// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the transport runtime's event store; no event is stored or sent here.
package unnamed;

public class ServiceRuntime {
    public ServiceRuntime(TournamentListCallback wallClock, TournamentListCallback uptimeClock, ServiceDefaults config,
            ServiceScheduler schema, ValueProvider packageName) {
    }
}
