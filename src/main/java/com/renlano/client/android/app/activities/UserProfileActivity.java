/*
 * Builds the profile screen: createContentView inflates its layout and initTabs adds the info tab,
 * giving UserProfileInfoFragment the activity's extras (passed through ensureBundle) as its
 * arguments. The tab bar's visibility then follows the size of tabs.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;

import unnamed.ViewUtils;

/**
 * A player's profile (extra "userId"; none or 0 means the user's own) in tabs; a game's screen
 * picks the tabs it shows (addTab).
 */
public class UserProfileActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public void initTabs(Bundle extras) {
        Bundle args = ensureBundle(extras);
        addTab(R.string.user_profile_tab_info, UserProfileInfoFragment.class, args, "tab_info");
        // one tab needs no tab bar
        ViewUtils.setVisibleOrGone(tabHost.getTabWidget(), tabs.size() > 1);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller decides where the view is attached.
        return inflater.inflate(R.layout.user_profile, parent, false);
    }
}
