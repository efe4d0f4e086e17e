/*
 * A tabbed activity listing buddies and online players; the intent action picks the tab it opens
 * on. A refresh button is shown only on the online tab, and a tap on it reloads that tab's list.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.RandomOnlinePlayersFragment;

import unnamed.ViewUtils;

public class PlayersActivity extends BaseAppServiceTabFragmentActivity {

    public View refreshButton;

    @Override
    public final void initTabs(Bundle savedInstanceState) {
        addTab(R.string.players_tab_buddies, BuddiesFragment.class,
               savedInstanceState, "tab_buddies");
        addTab(R.string.players_tab_online_players, RandomOnlinePlayersFragment.class,
               savedInstanceState, "tab_online_players");

        String action = getIntent().getAction();
        // The action must end with one of these two suffixes; any other action throws.
        if (action.endsWith("ACTION_SHOW_FRIENDS")) {
            tabHost.setCurrentTabByTag("tab_buddies");
        } else if (action.endsWith("ACTION_SHOW_PLAYERS_NEARBY")) {
            tabHost.setCurrentTabByTag("tab_online_players");
        } else {
            throw new RuntimeException("not yet implemented");
        }

        TabWidget tabWidget = tabHost.getTabWidget();
        final int tabCount = tabWidget.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View v = tabWidget.getChildAt(i);
            // The same left, middle and right background rule as in the other tab activities; with
            // two tabs they get left and right.
            v.setBackgroundResource((i == 0) ? R.drawable.tab_left : ((i + 1) < tabCount ? R.drawable.tab_middle : R.drawable.tab_right));
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.players, parent, false);
        View refresh = view.findViewById(R.id.btn_refresh);
        // The layout may lack a refresh button, in which case refreshButton is null.
        if (refresh != null) {
            refresh.setOnClickListener(this);
        }
        refreshButton = refresh;
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_refresh) {
            RandomOnlinePlayersFragment fragment =
                    (RandomOnlinePlayersFragment)getFragmentManager().findFragmentByTag("tab_online_players");
            // Restarting loader 0 with the fragment as callbacks loads the list again, and the
            // list is hidden while it loads.
            fragment.getLoaderManager().restartLoader(0, null, fragment);
            fragment.setListShown(false, true);
        }
    }

    @Override
    public final void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        // Runs on every tab change, so the button is visible only while the online players tab is
        // selected.
        ViewUtils.setVisibleOrGone(refreshButton, "tab_online_players".equals(tabId));
    }
}
