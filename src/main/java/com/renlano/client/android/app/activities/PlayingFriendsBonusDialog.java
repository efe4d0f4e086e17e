/*
 * An abstract frameless dialog that shows a playing-friends bonus. It reads bonusInfo from the
 * arguments, plays a sound when created and inflates a subclass layout that the subclass then
 * binds. Subclasses supply getLayoutId and onContentViewCreated, and may override readArguments.
 * onDismiss passes the dismissal on to the host activity if one was set.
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
import com.renlano.client.android.services.friends.IPlayingFriendsBonusInfo;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;

public abstract class PlayingFriendsBonusDialog extends AppServiceDialogFragment implements View.OnClickListener, PendingDialogAware {

    public IPlayingFriendsBonusInfo bonusInfo;
    public View contentView;
    public PendingDialogActivity dialogActivity;

    @Override
    public final void setPendingActivity(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    /**
     * Called from onCreate before super.onCreate, so overrides may read further arguments but
     * cannot rely on the fragment being fully created.
     */
    public void readArguments(Bundle args) {
        bonusInfo = args.getParcelable("playingFriendsBonusInfo");
    }

    public abstract int getLayoutId();

    public abstract void onContentViewCreated(View contentView);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Style 2 is DialogFragment.STYLE_NO_FRAME, matching the frameless theme used by the
        // builder.
        setStyle(2, R.style.Theme_Dialog_NoFrame);
        readArguments(getArguments());
        super.onCreate(savedInstanceState);
        // The sound plays each time onCreate runs, not only on the first show.
        SoundManager.playSound(getBaseApplication(), "playing_friends_bonus");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater li = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The non-null parent makes inflate return the FrameLayout wrapper, so contentView and the
        // view passed to the subclass are that wrapper.
        contentView = li.inflate(getLayoutId(), new FrameLayout(getActivity()));
        onContentViewCreated(contentView);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;

        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }
}
