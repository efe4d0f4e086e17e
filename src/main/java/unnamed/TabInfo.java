/*
 * A plain mutable holder for one tab's tag, fragment class, arguments and fragment instance, with
 * no behaviour of its own.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * One tab of BaseAppServiceTabFragmentActivity: the fragment it shows, made from fragmentClass and
 * args on first selection and kept (hidden) afterwards.
 */
public final class TabInfo {
    public String tag;
    public Class fragmentClass;
    public Bundle args;
    /** Null until the tab is first selected, unless the fragment manager restored it. */
    public Fragment fragment;
}
