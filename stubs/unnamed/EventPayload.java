// Stand-in for an ad SDK's player event payload (not served by any registry): only the members this code calls.
package unnamed;

public class EventPayload {
}
