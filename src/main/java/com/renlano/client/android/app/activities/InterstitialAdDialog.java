/*
 * Frameless, non-cancelable dialog that hosts an interstitial ad. On each resume it asks AdManager
 * to show an interstitial, and it dismisses itself when none is shown. Its dismissal is forwarded
 * to the pending activity passed in through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AdManager;
import unnamed.AlertDialogBuilder;
import unnamed.DismissCallback;
import unnamed.PendingDialogAware;

public class InterstitialAdDialog extends AppServiceDialogFragment implements PendingDialogAware, DismissCallback {

    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    /**
     * This dialog needs no action when a pending dismissal is signalled.
     */
    @Override
    public final void onDismissPending() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate, so it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.cancelable = Boolean.FALSE;
        // The fragment itself is the builder's dismiss callback.
        builder.dismissCallback = this;
        Dialog res = builder.create();

        return res;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // pendingActivity is optional. When set, it hears of the dismissal after the fragment's
        // own handling.
        if (pendingActivity != null) pendingActivity.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager adm = AdManager.getInstance(getBaseApplication());

        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();

        // The first resume shows the interstitial over the dialog; the resume after it closes, or
        // one with no interstitial to show, dismisses the dialog.
        if (adm.showInterstitial(activity)) {
            return;
        }
        dismiss();
    }
}
