// Stand-in for Compose's ripple host view (an ad SDK's Compose internals; Compose is not on the class path): a plain view that draws no ripple.
package androidx.compose.material.ripple;

import android.content.Context;
import android.view.View;

public class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }

    /** The posted reset of the ripple's pressed state; there is no ripple to reset here. */
    public static void a(RippleHostView view) {
    }
}
