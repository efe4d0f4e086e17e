/*
 * Keeps one value alive while an activity is torn down and rebuilt: the fragment holds it in a
 * public field that outlives the activity.
 */
package com.renlano.client.android.helpers;

import android.app.Fragment;

/**
 * Keeps what a loader produced across an activity's re-creation, so the new activity gets the
 * result without loading it again.
 */
public final class AsyncTaskLoaderHelper {

    /**
     * A fragment without a view, retained over configuration changes, holding the last loaded
     * data; the activity's onLoadFinished is given it again from here.
     */
    public static class DataRetainedFragment extends Fragment {
        /**
         * Untyped, so the reader casts it back to whatever type was stored; null until something
         * is stored.
         */
        public Object data;

        public DataRetainedFragment() {
            // Set in the constructor so every instance, however created, is kept across
            // configuration changes.
            setRetainInstance(true);
        }
    }
}
