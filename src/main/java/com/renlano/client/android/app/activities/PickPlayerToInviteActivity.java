/*
 * A tabbed activity for picking a player to invite, either from the user's friends or from random
 * online players. Both pick callbacks end in onPlayerPicked, which returns the player's userId and
 * nick as an OK result and finishes the activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickRandomOnlinePlayerFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.RosterEntryCallback;
import unnamed.RosterPickListener;

public class PickPlayerToInviteActivity extends BaseAppServiceTabFragmentActivity implements RosterPickListener, RosterEntryCallback {

    @Override
    public final void initTabs(Bundle savedInstanceState) {
        Bundle args = ensureBundle(savedInstanceState);
        // The friends tab lists friends only, including those who are offline.
        args.putBoolean("isOnlyFriends", true);
        args.putBoolean("isOnlyOnline", false);
        // Each tab gets its own bundle from ensureBundle; only the friends tab's bundle gets these
        // flags.
        addTab(R.string.invite_players_tab_friends, PickContactDialog.class, args, "tab_friends");

        args = ensureBundle(savedInstanceState);
        addTab(R.string.invite_players_tab_random_online, PickRandomOnlinePlayerFragment.class, args, "tab_random_online");
        TabWidget tabWidget = tabHost.getTabWidget();
        final int tabCount = tabWidget.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View v = tabWidget.getChildAt(i);
            // The first tab gets the left background, the last the right and any others the
            // middle; with two tabs, i=1 gives 1+1=2, not less than 2, so it gets tab_right.
            v.setBackgroundResource((i == 0) ? R.drawable.tab_left : ((i + 1) < tabCount ? R.drawable.tab_middle : R.drawable.tab_right));
        }
        rememberCurrentTab = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.pick_player_to_invite, parent, false);
    }

    @Override
    public final void onPlayerPicked(long userId, String nick) {
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("nick", nick);
        setResult(Activity.RESULT_OK, intent);
        // finish() after setResult hands the userId and nick to the caller in onActivityResult.
        finish();
    }

    @Override
    public final void onRosterEntry(IRosterEntry rosterEntry, Bundle data) {
        // The roster entry's number is used as the user id and its name as the nick.
        onPlayerPicked(rosterEntry.getNumber(), rosterEntry.name);
    }
}
