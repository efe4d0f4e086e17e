// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import org.json.JSONArray;

/** A request that sends tracking events (each a JSON object with event_name and event_timestamp). */
public final class TrackingRequest {
    public String name;
    public JSONArray events;
}
