// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class PreloadCallback {
    public final AdRenderer renderer;
    public final AppRequest request;

    public PreloadCallback(AdRenderer renderer, AppRequest request) {
        this.renderer = renderer;
        this.request = request;
    }
}
