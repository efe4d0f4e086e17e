/*
 * Base dialog fragment that keeps hold of the connected AppService3 between its connect and
 * disconnect callbacks. It registers itself as an activity listener in onCreate and unregisters in
 * both onDestroy and onDestroyView. Helper methods report whether the host activity is alive,
 * reach the BaseApplication through a BaseActivity host, and run code on the UI thread only while
 * a host is attached.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;

import unnamed.ActivityListener;
import unnamed.AppService3;
import unnamed.UiActionRunnable;
import unnamed.ViewUtils;

public class AppServiceDialogFragment extends ImmersiveDialogFragment implements ActivityListener {

    public AppService3 appService;

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
    }

    @Override
    public void onServiceDisconnected() {
        appService = null;
    }

    /**
     * A BaseActivity host answers through its own isActive. Any other host counts as alive only
     * while it is attached and not finishing.
     */
    public final boolean isHostAlive() {
        final Activity hostActivity = getActivity();
        if (hostActivity instanceof BaseActivity) {
            return ((BaseActivity) hostActivity).isActive();
        } else {
            return (hostActivity != null) && (!hostActivity.isFinishing());
        }
    }

    public final BaseApplication getBaseApplication() {
        final Activity hostActivity = getActivity();
        if (hostActivity instanceof BaseActivity) {
            return ((BaseActivity) hostActivity).app;
        }
        // This returns null for a host that is not a BaseActivity, so getUserId fails with a
        // NullPointerException for such hosts.
        return null;
    }

    public final long getUserId() {
        return getBaseApplication().getClientState().userId;
    }

    /**
     * Returns true only for an attached host that is not finishing. When it returns false it logs
     * which of the two conditions failed.
     */
    public final boolean canPostRunnable() {
        final Activity activity = getActivity();
        if ((activity != null) && (!activity.isFinishing())) {
            return true;
        } else if (activity == null) {
            Log.w("AppServiceDialogFragment", "Can't handle posted runnable, cuz activity is null");
        } else {
            Log.w("AppServiceDialogFragment", "Can't handle posted runnable, cuz activity is finishing");
        }
        return false;
    }

    public final void runOnUiThread(Runnable runnable) {
        final Activity hostActivity = getActivity();
        if (hostActivity != null) {
            // When the fragment is detached, the runnable is dropped without running.
            hostActivity.runOnUiThread(runnable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.addActivityListener(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtils.removeActivityListener(getActivity(), this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ViewUtils.removeActivityListener(getActivity(), this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // view.post delays the runnable until the view has been attached and its message queue
        // runs.
        view.post(new UiActionRunnable(this, 6));
    }
}
