// Stand-in for a Moloco ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import java.util.List;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Button;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;

public class AdSessionContext {
    public final ButtonTracker buttonTracker = new ButtonTracker() {
        @Override
        public void onButtonRendered(Button button) {
        }
    };

    // AndroidSVG's renderer (the SDK repackaged it under this name): its state, canvas and visibility
    public Object state;
    /** The Moloco metrics client's event processor. */
    public Object processor;
    public Object canvas;
    public boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public static void warn(String format, Object... args) {
        android.util.Log.w("SVGAndroidRenderer", String.format(format, args));
    }

    public AdSessionContext(CustomUserEventBuilderService service, List<String> impressionTrackers,
            List<String> clickTrackers, List<String> buttonTrackers) {
    }
}
