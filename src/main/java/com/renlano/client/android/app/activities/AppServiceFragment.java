/*
 * Base fragment that keeps hold of the connected AppService3. It registers as an activity listener
 * in onResume and unregisters in onDestroyView. It can add a progress overlay to its content view
 * on demand. ensureProgressViews finds or builds a progress layout, a large spinner above a tagged
 * label, once for each content view. setProgressText and setContentShown both go through that
 * method. onDestroyView drops these views so the next content view gets its own. baseApplication
 * is cached from a BaseActivity host the first time getBaseApplication is called.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.ActivityListener;
import unnamed.AppService3;
import unnamed.ViewUtils;

public class AppServiceFragment extends Fragment implements ActivityListener {

    public static final int DEFAULT_ID = 0;

    public AppService3 appService;
    public BaseApplication baseApplication;

    public View progressView;
    public TextView progressLabel;
    public boolean contentShown;
    public boolean viewsInitialized = false;
    public CharSequence pendingText;

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
    }

    @Override
    public void onServiceDisconnected() {
        appService = null;
    }

    public final boolean isActivityReady() {
        // The cast throws ClassCastException when the host is not a BaseActivity. A null host
        // passes the cast and yields false.
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null && baseActivity.isActive()) {
            return true;
        }
        return false;
    }

    public final BaseApplication getBaseApplication() {
        // The value is cached once found. A host that is not a BaseActivity leaves the field null,
        // so the lookup is tried again on the next call.
        if (baseApplication == null) {
            final Activity activity = getActivity();
            if (activity instanceof BaseActivity) {
                baseApplication = ((BaseActivity) activity).app;
            }
        }
        return baseApplication;
    }

    public final long getUserId() {
        return getBaseApplication().getClientState().userId;
    }

    public final boolean canPostRunnable() {
        final Activity activity = getActivity();
        if ((activity != null) && (!activity.isFinishing())) {
            return true;
        } else if (activity == null) {
            Log.w("AppServiceFragment", "Can't handle posted runnable, cuz activity is null");
        } else {
            Log.w("AppServiceFragment", "Can't handle posted runnable, cuz activity is finishing");
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.removeActivityListener(getActivity(), this);
        // Clearing the flag and the references makes ensureProgressViews rebuild them for the next
        // content view instead of holding on to views from the destroyed one.
        viewsInitialized = false;
        progressView = null;
        progressLabel = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume, while unregistering happens only in onDestroyView.
        ViewUtils.addActivityListener(getActivity(), this);
    }

    public final void postRunnable(Runnable runnable) {
        // This reads the field directly, so getBaseApplication must already have filled it.
        // Otherwise the call fails with a NullPointerException.
        baseApplication.runInBackground(runnable);
    }

    public final void runOnUiThread(Runnable runnable) {
        final Activity hostActivity = getActivity();
        if (hostActivity != null) {
            hostActivity.runOnUiThread(runnable);
        }
    }

    public LinearLayout createProgressLayout(Context context) {
        final LinearLayout progressLayout = new LinearLayout(context);
        progressLayout.setId(android.R.id.progress);
        progressLayout.setOrientation(LinearLayout.VERTICAL);
        progressLayout.setVisibility(View.GONE);
        progressLayout.setGravity(Gravity.CENTER);

        progressLayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final TextView progressLabel = new TextView(context, null, android.R.attr.textAppearanceSmall);
        progressLabel.setTag("progressLabel");
        progressLabel.setSingleLine();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Handler uiHandler = ViewUtils.mainHandler;
        // Converts 4dp of top padding to pixels, rounding by adding 0.5 and truncating. At density
        // 1.5 that is 6.0 + 0.5, giving 6px. At density 2.625 it is 10.5 + 0.5, giving 11px.
        progressLabel.setPadding(0, (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics) + 0.5F), 0, 0);
        progressLayout.addView(progressLabel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return progressLayout;
    }

    /**
     * Runs once per content view. Throws if called before onCreateView has returned a view.
     */
    public final void ensureProgressViews() {
        if (viewsInitialized) {
            return;
        }
        final View contentView = getView();
        if (contentView == null) {
            throw new IllegalStateException("Content view not yet created");
        }

        progressView = contentView.findViewById(android.R.id.progress);
        if (progressView == null) {
            // The cast assumes the content view is a ViewGroup. It throws otherwise.
            progressView = createProgressLayout(contentView.getContext());
            ((ViewGroup) contentView).addView(progressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A TextView that carries the progress id serves as its own label.
        if (progressView instanceof TextView) {
            progressLabel = (TextView) progressView;
        } else {
            progressLabel = (TextView) progressView.findViewWithTag("progressLabel");
        }
        if (progressLabel != null) {
            // Restores the last text kept in pendingText, which survives the view being destroyed
            // and recreated.
            progressLabel.setText(pendingText);
        }
        // The content starts out shown, which matches the newly built progress layout being GONE.
        contentShown = true;

        viewsInitialized = true;
    }

    public void setProgressText(String text) {
        ensureProgressViews();
        if (progressLabel != null) {
            progressLabel.setText(text);
        }
        pendingText = text;
    }

    public final void setContentShown(boolean shown, boolean animate) {
        ensureProgressViews();
        View contentView = getView();
        // When the requested state is already in place, the method returns without touching
        // visibility, so repeated calls do not restart the animation.
        if (contentShown == shown) {
            return;
        }
        contentShown = shown;
        ViewUtils.setProgressVisible(contentView, !contentShown, animate);
    }
}
