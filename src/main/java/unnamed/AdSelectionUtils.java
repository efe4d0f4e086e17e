/*
 * Static helpers for AdSelectionConfig builders and ActivityOptions; each clear method passes null
 * to one builder setter and returns what that setter returns, so the calls can be chained.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.app.ActivityOptions;

public abstract class AdSelectionUtils {
    public static AdSelectionConfig.Builder clearSellerSignals(AdSelectionConfig.Builder builder) {
        return builder.setSellerSignals(null);
    }

    public static AdSelectionConfig.Builder newConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static AdSelectionConfig.Builder clearAdSelectionSignals(AdSelectionConfig.Builder builder) {
        return builder.setAdSelectionSignals(null);
    }

    public static void setBackgroundActivityStartMode(ActivityOptions options, int i) {
        options.setPendingIntentBackgroundActivityStartMode(i);
    }

    /**
     * The method only casts. A non-null argument of another type throws ClassCastException, and
     * null passes.
     */
    public static void checkAdSelectionManager(Object obj) {
        AdSelectionManager manager = (AdSelectionManager) obj;
    }

    public static AdSelectionConfig.Builder clearSeller(AdSelectionConfig.Builder builder) {
        return builder.setSeller(null);
    }
}
