// Stand-in for Compose's base compose view (an ad SDK's Compose internals; Compose is not on the class path): no members are called.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This class is built on FrameLayout and its layout rules. Compose's AbstractComposeView is a
 * plain ViewGroup that lays out its composed child itself.
 */
public abstract class AbstractComposeView extends FrameLayout {
    public AbstractComposeView(Context context) {
        super(context);
    }
}
