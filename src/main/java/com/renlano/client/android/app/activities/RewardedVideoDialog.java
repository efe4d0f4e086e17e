/*
 * Builds the rewarded-video offer. onCreate reads the placement from the type argument.
 * onCreateDialog lays out a close button and an OK button, each carrying a DialogClickListener
 * with this fragment and its action, and onDismiss tells the hosting pending-dialog screen.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.PendingDialogAware;

/**
 * Offers a rewarded video: close (DialogClickListener action 0), or watch it (action 1 opens
 * ACTION_SHOW_VIDEO_ADS with the placement from the "type" argument).
 */
public class RewardedVideoDialog extends AppServiceDialogFragment implements PendingDialogAware {
    /** The queue priority the dialog is shown with. */
    public static final int DIALOG_ID = 25;

    /** The ad placement the video is shown for. */
    public String videoAdsType;
    /**
     * Set by setPendingActivity; while null, dismissal is not passed on.
     */
    public PendingDialogActivity dialogActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        dialogActivity = activity;
    }

    /** The pending dialog screen closes with the dialog. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments or a missing type leave videoAdsType null.
        videoAdsType = args == null ? null : args.getString("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The two buttons sit in a LinearLayout with its default horizontal orientation, close
        // first and watch second.
        LinearLayout buttons = new LinearLayout(getActivity());
        Button close = new Button(getActivity());
        close.setText(R.string.label_close);
        close.setOnClickListener(new DialogClickListener(this, 0));
        buttons.addView(close);
        Button watch = new Button(getActivity());
        // The watch button uses the platform's OK text.
        watch.setText(android.R.string.ok);
        watch.setOnClickListener(new DialogClickListener(this, 1));
        buttons.addView(watch);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        // The message is set on the builder, while the buttons go in as its custom view rather
        // than as dialog buttons.
        dialogBuilder.setMessage(R.string.rewarded_video_dialog_msg);
        dialogBuilder.view = buttons;
        return dialogBuilder.create();
    }
}
