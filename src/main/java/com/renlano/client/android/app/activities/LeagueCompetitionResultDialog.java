/*
 * Abstract frameless, non-cancelable dialog for a league competition result. onCreate reads the
 * result from the "userLeagueResponse" argument and plays a sound. onCreateDialog inflates the
 * subclass's layout, passes it to setDialogView, then builds the dialog around it. Dismissal is
 * forwarded to an optional pending activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import unnamed.AlertDialogBuilder;
import unnamed.ItemsMessage;
import unnamed.LeagueCompetitionResult;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;

/**
 * Base class for league competition result dialogs.
 */
public abstract class LeagueCompetitionResultDialog extends AppServiceDialogFragment
        implements View.OnClickListener, PendingDialogAware {

    /**
     * Filled in onCreate, so subclasses can read it in setDialogView.
     */
    public LeagueCompetitionResult resultData;
    public View contentView;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity activity) {
        pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        // Requires arguments holding a userLeagueResponse whose message is an ItemsMessage.
        // Without them, this line throws.
        IUserLeagueResponse response = getArguments().getParcelable("userLeagueResponse");
        resultData = ((ItemsMessage) response.message).competitionResult;
        super.onCreate(savedInstanceState);
        SoundManager.playSound(getBaseApplication(), "league_competition_result");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that wrapper. contentView is therefore the wrapper, and the XML's layout params are
        // honoured.
        contentView = inflater.inflate(getLayoutId(), new FrameLayout(getActivity()));
        setDialogView(contentView);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        builder.cancelable = Boolean.FALSE;
        // The fragment's own flag is also cleared, because DialogFragment applies its cancelable
        // setting to the dialog it shows. This blocks back presses and outside touches.
        setCancelable(false);

        return builder.create();
    }

    /**
     * Called with the inflated content view before the dialog is built.
     *
     * @param dialogView view inflated from getLayoutId
     */
    public abstract void setDialogView(View dialogView);

    /**
     * @return layout id that contain dialog content for subclass.
     */
    public abstract int getLayoutId();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Notifies the pending activity, when one is set, after the fragment's own dismissal
        // handling.
        if (pendingActivity != null) pendingActivity.onDismiss(dialog);
    }
}
