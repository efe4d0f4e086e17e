/*
 * Lookup helpers that return null for any inspector; the methods ending in Of only delegate to
 * findComposeView and findView, so they return null too.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

public abstract class ViewInspectorHelper {
    public static AbstractComposeView findComposeView(ViewRootForInspector inspector) {
        return null;
    }

    public static View findView(ViewRootForInspector inspector) {
        return null;
    }

    public static AbstractComposeView findComposeViewOf(ViewRootForInspector inspector) {
        return findComposeView(inspector);
    }

    public static View findViewOf(ViewRootForInspector inspector) {
        return findView(inspector);
    }
}
