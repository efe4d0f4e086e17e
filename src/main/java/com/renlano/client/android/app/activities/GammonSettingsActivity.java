/*
 * Hosts the Gammon settings screen, whose fragment adds two buttons that start background
 * requests, one to check for updates and one to restore purchases. Each click wraps its request in
 * a MultiTaskLoader, runs it through a cancelable AsyncTaskRunner with no progress text, and sends
 * the outcome to its own listener bound to this fragment. Clicks on any other view go to the base
 * settings handling. onViewCreated hides one view and attaches the click listener to both buttons,
 * coping with layouts that lack either of them.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.GammonApplication;

import unnamed.AsyncTaskRunner;
import unnamed.MultiTaskLoader;
import unnamed.ViewUtils;

public class GammonSettingsActivity extends BaseAppServiceActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131624581);
    }

    public static class GammonSettingsFragment extends SettingsActivity.SettingsFragment {
        @Override
        public final BaseApplication getBaseApplication() {
            // Narrows the base application to GammonApplication; the cast throws if the running
            // application is of another type.
            return (GammonApplication) super.getBaseApplication();
        }

        @Override
        public final void onSettingToggled(View settingView, boolean enabled) {
            // The base handling runs first for every toggle.
            super.onSettingToggled(settingView, enabled);
            switch (settingView.getId()) {
            }
        }

        @Override
        public final void onClick(View v) {
            switch (v.getId()) {
                case 2131427762:
                    // Both buttons follow the same pattern: a request wrapped with the argument 3
                    // and the activity, a cancelable runner, and a dedicated listener.
                    AsyncTaskRunner runner
                            = new AsyncTaskRunner(getFragmentManager(),
                                    new MultiTaskLoader(new CheckForUpdatesRequest(), 3, getActivity()), null);
                    runner.cancelable = Boolean.TRUE;
                    runner.listener = new CheckForUpdatesTaskListener(this);
                    runner.execute();
                    break;
                case 2131427761:
                    AsyncTaskRunner runner2
                            = new AsyncTaskRunner(getFragmentManager(),
                                    new MultiTaskLoader(new RestorePurchasesRequest(), 3, getActivity()), null);
                    runner2.cancelable = Boolean.TRUE;
                    runner2.listener = new RestorePurchasesTaskListener(this);
                    runner2.execute();
                    break;
                // Clicks on any other view fall through to the base fragment, so the base settings
                // controls keep their behaviour.
                default:
                    super.onClick(v);
                    break;
            }
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ViewUtils.setVisibilityById(view, 2131429356, false);
            View button = view.findViewById(2131427762);
            // The null checks let the fragment work with a layout that omits either button.
            if (button != null) {
                button.setOnClickListener(this);
            }
            button = view.findViewById(2131427761);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
    }
}
