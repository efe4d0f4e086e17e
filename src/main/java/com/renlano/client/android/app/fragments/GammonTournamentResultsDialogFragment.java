/*
 * Acts as a frameless, non-cancelable placeholder dialog while a separate activity shows gammon
 * tournament results. On first creation it passes its arguments bundle to that activity as the
 * "tournamentResults" extra and starts it for a result. Any result that comes back dismisses this
 * fragment. On dismissal it forwards the event to the pending activity, if one was set.
 */
package com.renlano.client.android.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;

import unnamed.AlertDialogBuilder;
import unnamed.IntentFactory;
import unnamed.PendingDialogAware;

public class GammonTournamentResultsDialogFragment
        extends AppServiceDialogFragment
        implements PendingDialogAware {

    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        dismissAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so that the dialog fragment already uses it when
        // it builds its dialog.
        setStyle(STYLE_NO_FRAME, 2132017666);
        super.onCreate(savedInstanceState);
        // Without arguments there are no results to show, so the fragment closes at once.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        // On recreation from saved state the results activity was already started, so it is not
        // launched a second time.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_GAMMON_TOURNAMENT_RESULTS");
        intent.putExtra("tournamentResults", getArguments());
        startActivityForResult(intent, 0);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), 2132017666);
        builder.cancelable = Boolean.FALSE;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
