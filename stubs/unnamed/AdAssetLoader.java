// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class AdAssetLoader {

    public void load(String key, String param, boolean forShow, PreloadCallback callback) {
    }
}
