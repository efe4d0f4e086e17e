// Stand-in for a Moloco ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;

public class ContentRenderer {
    public ContentRenderer(Object model, Integer width, Integer height, String clickUrl, CoroutineScope scope,
            Context context, CustomUserEventBuilderService service, ExternalLinkHandler linkHandler, Object listener,
            Object options) {
    }

    public void destroy() {
    }
}
