// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class AdRenderer {
    public AdShowRequest callback;
    public ContextHolder environment;
    public AssetValidator assetValidator;
    public AdType adType;
    public AdAssetLoader loader;

    public void onShowError(AppRequest request, ImpressionError error) {
    }

    public void onRenderError(AppRequest request, ImpressionError error) {
    }

    public void track(TrackingEvent event) {
    }

    public void render(AppRequest request) {
    }
}
