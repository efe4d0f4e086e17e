/*
 * A TabHost.TabContentFactory that returns an empty View with zero minimum width and height for
 * every tab, built from the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * The content TabHost asks each tab for: an empty, zero-sized view, because the tabs' fragments
 * are shown in a container of their own (R.id.realtabcontent).
 */
public final class FragmentTabContent implements TabHost.TabContentFactory {
    public final Context context;

    public FragmentTabContent(Context context) {
        this.context = context;
    }

    @Override
    public final View createTabContent(String tag) {
        // A new view on each call; the tag does not change what is built.
        View v = new View(context);
        v.setMinimumWidth(0);
        v.setMinimumHeight(0);
        return v;
    }
}
