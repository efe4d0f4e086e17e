/*
 * Counts up a reward in a dialog. onCreate reads the target from the amount argument.
 * onCreateDialog builds a coin image and a label that starts at zero. onStart runs
 * ActivityProgressHelper.animateTransfer from the coin to the label with a MultiCallbackAdapter
 * holding this dialog and the label, and onDismiss passes the dismissal to the hosting
 * pending-dialog screen.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.ActivityProgressHelper;
import unnamed.AlertDialogBuilder;
import unnamed.MoneyFormatter;
import unnamed.MultiCallbackAdapter;
import unnamed.PendingDialogAware;
import unnamed.StringUtils;

/**
 * Shows the chips a watched rewarded video brought (argument "amount"), counted up tick by tick as
 * coins fly to the label; it closes a second after the collected amount reaches the target.
 */
public class RewardedVideoBonusDialog extends AppServiceDialogFragment implements PendingDialogAware {
    /** The amount a count starts from. */
    public static final int DEFAULT_VALUE = 0;

    /** Chips counted so far. */
    public int collectedAmount = DEFAULT_VALUE;
    /** Chips the video brought; the count ends there. */
    public int targetAmount;
    public ImageView coinView;
    public TextView amountLabel;
    /**
     * Set through setPendingActivity; while null, dismissal is not passed on.
     */
    public PendingDialogActivity dialogActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        dialogActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The long argument is narrowed to int; a missing amount reads as 0, and getArguments must
        // not be null.
        targetAmount = (int) getArguments().getLong("amount");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        coinView = new ImageView(getActivity());
        coinView.setImageResource(R.drawable.coin);
        content.addView(coinView);
        amountLabel = new TextView(getActivity());
        // the tag holds the amount shown so far
        amountLabel.setTag(Long.valueOf(DEFAULT_VALUE));
        // The text starts at zero formatted, matching the Long 0 in the tag.
        amountLabel.setText(MoneyFormatter.format(getActivity(), R.string.rewarded_video_bonus_dialog_bonus_amount_label,
                StringUtils.numberFormat.format(DEFAULT_VALUE)));
        content.addView(amountLabel);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.view = content;
        return builder.create();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The animation starts only while collectedAmount is still DEFAULT_VALUE; once it has
        // moved off 0, later onStart calls leave it alone.
        if (collectedAmount == DEFAULT_VALUE) {
            ActivityProgressHelper.animateTransfer(getActivity(), coinView, amountLabel, targetAmount, R.drawable.coin, 48,
                    new MultiCallbackAdapter(0, this, amountLabel));
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }
}
