// Stand-in for an ad SDK's Open Measurement initializer (renamed by the build, not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;

public final class OmSdkInitializer {
    /** Starts the Open Measurement stand-in. */
    public static void initialize(Context context) {
        OmidSdkState.instance.isActive = true;
    }
}
