/*
 * Hosts activity-based tabs in a TabHost backed by a LocalActivityManager that is created in
 * onCreate. Each lifecycle callback forwards to that manager after the superclass has run, so the
 * embedded tab activities follow this screen's create, resume, pause, stop and destroy. The
 * TabHost is looked up lazily from the content view and dropped whenever the content changes. The
 * current tab's tag is saved and restored under the "tab" key.
 */
package com.renlano.client.android.app.activities;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

public class BaseAppServiceTabActivity
    extends BaseAppServiceActivity
{
    public TabHost tabHost;
    public LocalActivityManager localActivityManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BaseAppServiceTabActivity", "onCreate()");
        // false selects the manager's non-single mode. The saved state is passed on so embedded
        // activities can restore theirs.
        localActivityManager = new LocalActivityManager(this, false);
        localActivityManager.dispatchCreate(savedInstanceState);
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        Log.i("BaseAppServiceTabActivity", "onContentChanged()");
        // onContentChanged runs after each setContentView, so the TabHost is looked up again in
        // the new layout instead of reusing the old one.
        tabHost = null;
        ensureTabHost();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing tells the manager whether the embedded activities are being destroyed for
        // good.
        localActivityManager.dispatchDestroy(isFinishing());
    }

    @Override
    public final void onPause() {
        super.onPause();
        localActivityManager.dispatchPause(isFinishing());
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Requires tabHost to have been set up by setContentView before state is restored.
            tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Written before the superclass saves, so the tag goes into the same bundle that
        // onRestoreInstanceState reads back.
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }

    public final void ensureTabHost() {
        if (tabHost == null) {
            Log.i("BaseAppServiceTabActivity", "creating TabHost");
            // The layout must contain android.R.id.tabhost. Otherwise findViewById returns null
            // and setup throws.
            tabHost = (TabHost)findViewById(android.R.id.tabhost);
            tabHost.setup(localActivityManager);
        }
    }

    /**
     * The tab's content is the view with contentViewId inside the TabHost, and its indicator is
     * the tab_indicator layout with the given label text.
     */
    public final void addTab(int contentViewId, String indicatorText, String tag) {
        ensureTabHost();
        TabHost host = tabHost;
        LayoutInflater inflater = getLayoutInflater();
        ensureTabHost();
        View indicator = inflater.inflate(R.layout.tab_indicator, tabHost.getTabWidget(), false);
        ((TextView)indicator.findViewById(R.id.tab_indicator_label)).setText(indicatorText);
        ensureTabHost();
        host.addTab(tabHost.newTabSpec(tag).setIndicator(indicator).setContent(contentViewId));
    }
}
