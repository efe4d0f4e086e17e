/*
 * Keeps only the "tab_info" tab and swaps its fragment class for GammonUserProfileInfoFragment;
 * tabs with any other tag are not added.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.app.fragments.GammonUserProfileInfoFragment;

public class GammonUserProfileActivity extends UserProfileActivity {
    @Override
    public final void addTab(int infoContainerId, Class fragmentClass, Bundle args,
            String tag) {
        if ("tab_info".equals(tag)) {
            super.addTab(infoContainerId, GammonUserProfileInfoFragment.class, args, tag);
        }
    }
}
