// Stand-in for an ad SDK's ad data (not served by any registry): only the members this code calls.
package unnamed;

import java.util.List;

public class AdData {
    /** The Open Measurement part of the SDK config; null when the config has none. */
    public OmConfig omConfig;

    public static class OmConfig {
        public boolean verificationEnabled;
        public List<String> verificationListConfig;
    }

    public AdData(String text, String text2, AdExtension adExtension) {
    }
}
