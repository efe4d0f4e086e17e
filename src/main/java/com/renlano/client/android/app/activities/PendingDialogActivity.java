/*
 * Hosts one queued dialog fragment. On a first start it builds the fragment from the class named
 * in the intent, through app.mapActivityClass, and shows it. On recreation it takes back the
 * restored fragment. When the lifetime is finite, an expiry task is posted on handler2. Dismissal
 * finishes the activity, and a finishing activity that held a dialog broadcasts
 * ACTION_SHOW_DIALOG_CANCELED.
 */
package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.IntentFactory;
import unnamed.PendingDialogAware;
import unnamed.RunnableTask;

/**
 * Shows one dialog fragment from AppService's pending dialog queue over whatever is on screen,
 * and finishes when it is dismissed or its lifetime runs out. The service starts it with the
 * extras dialogFragmentClass, dialogFragmentParams and dialogLifetimeLeft (ms).
 */
public class PendingDialogActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {
    /**
     * Used both to show the fragment and to find it again after recreation.
     */
    public static final String DIALOG_TAG = "pendingDialog";

    public DialogFragment dialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class may already have finished this activity, and then nothing is built.
        if (isFinishing()) {
            return;
        }
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            // Recreated: the fragment manager has put the dialog back already.
            dialogFragment = (DialogFragment) getFragmentManager().findFragmentByTag(DIALOG_TAG);
            // A restored fragment has lost its link to the host activity, so it gets the link
            // again.
            if (dialogFragment instanceof PendingDialogAware) {
                ((PendingDialogAware) dialogFragment).setPendingActivity(this);
            }
        } else {
            String className = intent.getStringExtra("dialogFragmentClass");
            try {
                Class fragmentClass = app.mapActivityClass(Class.forName(className));
                dialogFragment = (DialogFragment) fragmentClass.newInstance();
            } catch (Exception e) {
                Log.e(getSimpleClassName(), "Can't create dialog " + className, e);
                finish();
                return;
            }
            dialogFragment.setArguments(intent.getBundleExtra("dialogFragmentParams"));
            if (dialogFragment instanceof PendingDialogAware) {
                ((PendingDialogAware) dialogFragment).setPendingActivity(this);
            }
            dialogFragment.show(getFragmentManager(), DIALOG_TAG);
        }
        // If no restored dialog was found, there is nothing to show.
        if (dialogFragment == null) {
            finish();
            return;
        }
        // Dialogs that never expire are queued with a lifetime of Long.MAX_VALUE.
        long lifetimeLeft = intent.getLongExtra("dialogLifetimeLeft", Long.MAX_VALUE);
        // Lifetimes of Integer.MAX_VALUE or more count as never expiring, so Long.MAX_VALUE posts
        // nothing; a negative value runs the task at once.
        if (lifetimeLeft < Integer.MAX_VALUE) {
            // Posts the RunnableTask with code 12 for this dialog after the remaining lifetime.
            handler2.postDelayed(new RunnableTask(12, this, dialogFragment), Math.max(0, lifetimeLeft));
        }
    }

    /** The dialog is gone: so is this activity. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes any pending expiry task, so it cannot run after destruction.
        handler2.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Tells AppService the queue's current dialog is closed, so it can show the next one.
        if (isFinishing() && dialogFragment != null) {
            sendBroadcast(IntentFactory.createIntent("ACTION_SHOW_DIALOG_CANCELED"));
        }
    }
}
