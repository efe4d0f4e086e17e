/*
 * Shows a non-cancelable dialog announcing a new career level and any level-up bonus. onCreate
 * reads both numbers from the arguments, inflates the content, plays a sound and logs a level_up
 * event through three analytics methods of the host's app. onCreateDialog then fills that content
 * and builds the dialog, so it depends on onCreate having run first. The OK button dismisses, and
 * each dismissal is forwarded to the pending activity when one is set.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DialogEventListener;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class CareerNewLevelReceivedDialog extends AppServiceDialogFragment implements
        View.OnClickListener, PendingDialogAware, DialogEventListener {

    public int newLevel;
    public int levelUpBonus;
    public View contentView;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
      pendingActivity = activity;
    }

    @Override
    public void onPendingReady() {
    }

    /**
     * The bonus message and chip views are shown only for a bonus above 0, so a bonus of 0 hides
     * both; the chip text is still set either way.
     */
    public void setupContent(View content) {
        ViewUtils.setStringValueById(content, R.id.careerLabel, newLevel);
        View bonusMessage = content.findViewById(R.id.bonusMessage);
        if (bonusMessage != null) {
            ViewUtils.setVisibleOrGone(bonusMessage, levelUpBonus > 0);
        }
        View bonusChips = content.findViewById(R.id.bonusChips);
        if (bonusChips != null) {
            ViewUtils.setVisibleOrGone(bonusChips, levelUpBonus > 0);
        }
        ViewUtils.setTextById(content, R.id.bonusChips, StringUtils.formatAmount(getActivity(), 3, levelUpBonus));
        View btnOk = content.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            btnOk.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing while allowing state loss avoids an exception if the click arrives after the
        // host saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        newLevel = getArguments().getInt("newCareerLevel");
        levelUpBonus = getArguments().getInt("levelUpBonusValue");
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout. contentView is therefore the wrapper, and later findViewById lookups
        // search inside it.
        contentView = inflater.inflate(R.layout.career_new_level_received, new FrameLayout(getActivity()));
        super.onCreate(savedInstanceState);
        SoundManager.playSound(getBaseApplication(), "career_new_level_received");

        // Each of the three events is sent only when the host is a BaseActivity, each with the new
        // level as its parameter.
        Object[] analyticsParams = {"level", newLevel};
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.logFirebaseEvent("level_up", analyticsParams);
        }
        Object[] flurryParams = {"level", newLevel};
        activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.logAppMetricaEvent("Level_Up", flurryParams);
        }
        Object[] metricaParams = {"level", newLevel};
        activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.logAppsFlyerEvent(metricaParams);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setupContent(contentView);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        builder.cancelable = Boolean.FALSE;
        builder.listener = this;
        return builder.create();
    }

    /**
     * Forwarding lets the pending activity react when this dialog goes away; nothing is forwarded
     * if no activity was set.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
