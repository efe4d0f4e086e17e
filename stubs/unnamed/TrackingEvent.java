// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class TrackingEvent {
    public TrackingEvent(EventType type, String message, String adType, String location, Object mediation, int mask,
            int flags) {
    }
}
