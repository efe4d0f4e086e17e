// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import com.chartboost.sdk.impl.p2;

import java.util.List;

public class OpenMeasurementSessionBuilder {

    public static Object createSessionConfiguration(MediaType mediaType) {
        return mediaType;
    }

    public static Object createSessionContext(Object partner, String version, List<?> verificationScriptResources,
            boolean verificationEnabled, List<String> verificationListConfig, MediaType mediaType, p2 webView) {
        return partner;
    }

    public static OmEvents createMediaEvents(MediaType mediaType, OmAdSession adSession) {
        return new OmEvents(adSession);
    }
}
