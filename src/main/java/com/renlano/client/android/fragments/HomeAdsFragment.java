/*
 * Pages the ads on a timer: refreshAds posts nextPageTask on the pager to run after PAGE_DELAY,
 * but only while the fragment is resumed, and onPause cancels it.
 */
package com.renlano.client.android.fragments;

import android.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import unnamed.ActionRunnable2;

/**
 * The home ads carousel: its pager moves on to the next banner every PAGE_DELAY ms while the
 * fragment is resumed (ActionRunnable2 kind 5).
 */
public class HomeAdsFragment extends Fragment {
    /** How long a banner stays before the pager moves on, in ms. */
    public static final long PAGE_DELAY = 5000L;

    public ViewPager pager;
    public final ActionRunnable2 nextPageTask = new ActionRunnable2(this, 5);

    /** Starts the wait for the next page anew. */
    public final void refreshAds() {
        if (pager == null) {
            return;
        }
        // Any pending post is cancelled first, so repeated calls leave at most one page change
        // waiting. A null pager means nothing is scheduled.
        pager.removeCallbacks(nextPageTask);
        if (isResumed()) {
            pager.postDelayed(nextPageTask, PAGE_DELAY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAds();
    }

    @Override
    public void onPause() {
        if (pager != null) {
            pager.removeCallbacks(nextPageTask);
        }
        super.onPause();
    }
}
