// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class LinearCreative extends unnamed.CreativeType {
    public Object duration;
    public Object mediaFiles;
    public Object videoClicks;
    public Object trackingEvents;
}
