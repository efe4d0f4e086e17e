/*
 * Runs fragment-based tabs. onCreate builds the content through the subclass's createContentView,
 * sets up the TabHost, lets initTabs register tabs through addTab, and then shows the remembered
 * or current tab. Each tab's TabInfo holds its tag, fragment class, arguments and a fragment
 * created lazily. onTabChanged hides the previous fragment and shows or creates the new one in
 * R.id.realtabcontent. With rememberCurrentTab set, the chosen tag is stored in the default shared
 * preferences under a key built from the class's simple name.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

import unnamed.FragmentTabContent;
import unnamed.TabInfo;

public abstract class BaseAppServiceTabFragmentActivity
    extends BaseAppServiceActivity
    implements TabHost.OnTabChangeListener
{
    /**
     * Maps each tab tag to its TabInfo. onTabChanged reads it to find the fragment for a selected
     * tag.
     */
    public final HashMap tabs = new HashMap<>();
    public TabHost tabHost;
    /**
     * Null until the first onTabChanged. It is compared by identity to skip reselecting the same
     * tab.
     */
    public TabInfo currentTab = null;
    /**
     * Read after initTabs, so a subclass can set it there or earlier.
     */
    public boolean rememberCurrentTab;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must contain android.R.id.tabhost and R.id.realtabcontent.
        setContentView(createContentView(getLayoutInflater(), (ViewGroup)getWindow().getDecorView()));

        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();

        initTabs(getIntent().getExtras());
        if (!tabs.isEmpty()) {
            String selTab = null;
            if (rememberCurrentTab) {
                selTab = prefs.getString(getClass().getSimpleName() + "_key_cur_tab", null);
                if (selTab != null) {
                    tabHost.setCurrentTabByTag(selTab);
                    // This comparison catches a stored tag that no longer matches any tab. For
                    // example, with "old" stored and tabs "a" and "b", the current tab stays "a",
                    // selTab is reset, and onTabChanged("a") runs below.
                    if (selTab.equals(tabHost.getCurrentTabTag())) {
                        onTabChanged(selTab);
                    } else {
                        selTab = null;
                    }
                }
            }
            if (selTab == null) {
                onTabChanged(tabHost.getCurrentTabTag());
            }
        }
        // The listener is registered only after the first selection, so adding tabs during
        // initTabs triggers no callback, and the first tab is shown by the explicit onTabChanged
        // calls above.
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    /** Creates the content view that holds the TabHost */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup parent);
    public abstract void initTabs(Bundle bundle);

    /**
     * Never returns null. The result is a new Bundle, empty or copied from the argument, so
     * changes to it leave the caller's bundle as it was.
     */
    public static Bundle ensureBundle(Bundle bundle) {
        Bundle b = null;
        if (bundle == null) {
            b = new Bundle();
        } else {
            b = new Bundle(bundle);
        }
        return b;
    }

    public void addTab(int tabLabelId, Class clazz, Bundle args, String tag) {
        addTab(getString(tabLabelId), tag, clazz, args);
    }

    /**
     * Subclasses can override this hook to use another indicator layout. By default it inflates
     * tab_indicator and sets the label.
     */
    public TabHost.TabSpec createTabSpec(CharSequence tabLabel, String tag) {
        return inflateTabSpec(R.layout.tab_indicator, R.id.tab_indicator_label, tabLabel, tag);
    }

    public final void addTab(String tabTitle, String tag, Class clazz, Bundle bundle) {
        TabHost.TabSpec tabSpec = createTabSpec(tabTitle, tag);
        TabInfo tabInfo = new TabInfo();
        tabInfo.tag = tag;
        tabInfo.fragmentClass = clazz;
        tabInfo.args = bundle;
        // The TabHost gets its content from FragmentTabContent, while the fragment that is
        // actually visible is placed in R.id.realtabcontent by onTabChanged.
        tabSpec.setContent(new FragmentTabContent(this));

        String tagS = tabSpec.getTag();

        // hide a fragment for this tag that is already present in the fragment manager
        tabInfo.fragment = getFragmentManager().findFragmentByTag(tagS);
        // A fragment with this tag may already exist, for example one restored by the fragment
        // manager. It is hidden and reused so onTabChanged shows it instead of adding a second
        // copy.
        if ((tabInfo.fragment != null) && !tabInfo.fragment.isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.hide(tabInfo.fragment);
            ft.commit();
            // Runs the hide at once so the fragment is hidden before the tab is added and
            // selected.
            getFragmentManager().executePendingTransactions();
        }

        tabs.put(tagS, tabInfo);
        tabHost.addTab(tabSpec);
    }

    public final TabHost.TabSpec inflateTabSpec(int layoutId, int labelId, CharSequence tabLabel, String tag) {
        View indicatorView = getLayoutInflater().inflate(layoutId, tabHost.getTabWidget(), false);
        TextView textView = (TextView)indicatorView.findViewById(labelId);
        textView.setText(tabLabel);
        return tabHost.newTabSpec(tag).setIndicator(indicatorView);
    }

    @Override
    public void onTabChanged(String tabId) {
        // An unknown tag gives null. The previous fragment is then hidden, nothing is shown, and
        // currentTab becomes null.
        TabInfo newTab = (TabInfo)this.tabs.get(tabId);
        if (currentTab != newTab) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (currentTab != null) {
                if (currentTab.fragment != null) {
                    ft.hide(currentTab.fragment);
                }
            }

            if (newTab != null) {
                if (newTab.fragment == null) {
                    // Fragment.instantiate creates the class by reflection with the tab's
                    // arguments. The fragment is added under the tab's tag, and addTab can find it
                    // later by that tag.
                    newTab.fragment = Fragment.instantiate(this, newTab.fragmentClass.getName(), newTab.args);
                    ft.add(R.id.realtabcontent, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }

            currentTab = newTab;
            // Allowing state loss keeps a tab switch after onSaveInstanceState from throwing.
            // Anything thrown while running the transaction at once is swallowed.
            ft.commitAllowingStateLoss();
            try {
                fragmentManager.executePendingTransactions();
            } catch (Throwable tr) {
                // ignore
            }
        }
        if (rememberCurrentTab) {
            // Written on every call, even when the same tab is selected again, and committed
            // synchronously.
            prefs.edit().putString(getClass().getSimpleName() + "_key_cur_tab", tabId).commit();
        }
    }
}
