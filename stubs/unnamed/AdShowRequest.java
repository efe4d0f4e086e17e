// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class AdShowRequest {
    public AdShowSession owner;
    public AdRenderer renderer;
    public AdLoader loader;
}
