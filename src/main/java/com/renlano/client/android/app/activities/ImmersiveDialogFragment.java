/*
 * Base dialog fragment that builds an ImmersiveDialog with the fragment's theme and dismisses on
 * any click routed to onClick. When the normal show throws IllegalStateException, show logs a
 * breadcrumb, reports the exception, and then adds the fragment through a commit that allows state
 * loss, so the dialog still appears.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import unnamed.BreadcrumbLog;
import unnamed.BreadcrumbTask;
import unnamed.ErrorReporter;
import unnamed.ImmersiveDialog;
import unnamed.SerialExecutor;

public class ImmersiveDialogFragment extends DialogFragment {
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
            // record the failure, then add the dialog allowing state loss
            ErrorReporter reporter = ErrorReporter.getInstance();
            // The breadcrumb names the concrete subclass and the tag. Its time is measured from
            // the breadcrumb log's start.
            String message = "class=" + this.getClass().getSimpleName() + " tag=" + tag;
            BreadcrumbLog log = reporter.breadcrumbLog;
            long elapsed = System.currentTimeMillis() - log.startTime;
            ((SerialExecutor) log.workers.executor).submitRunnable(new BreadcrumbTask(log, elapsed, message, 0));
            ErrorReporter.getInstance().report(ex);

            // A plain add of the fragment shows its dialog. commitAllowingStateLoss does not throw
            // when the host's state is already saved.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    // dismisses the dialog even if the state is already saved
    public void dismissSafely() {
        this.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ImmersiveDialog(getActivity(), getTheme());
    }
}
