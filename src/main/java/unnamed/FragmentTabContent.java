package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * The TabHost content of a fragment tab: an empty view, since the tab's fragment is shown in the
 * activity's own container instead.
 */
public final class FragmentTabContent implements TabHost.TabContentFactory {
    public final Context context;

    public FragmentTabContent(Context context) {
        this.context = context;
    }

    @Override
    public final View createTabContent(String tag) {
        View v = new View(context);
        v.setMinimumWidth(0);
        v.setMinimumHeight(0);
        return v;
    }
}
