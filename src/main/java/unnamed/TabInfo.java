package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/** One tab of a BaseAppServiceTabFragmentActivity: its fragment, made on first selection. */
public final class TabInfo {
    public String tag;
    public Class fragmentClass;
    public Bundle args;
    public Fragment fragment;
}
