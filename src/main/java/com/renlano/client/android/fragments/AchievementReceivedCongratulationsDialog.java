/*
 * Shows a congratulation dialog with a fixed title, layout and OK button. Unlike the info dialog,
 * it ignores touches outside and attaches a show listener. On dismiss, the dismissal is forwarded
 * to the pending-dialog activity when one was set. On connect, it only asks for the image service
 * and keeps no reference.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.DialogShowListener;
import unnamed.DialogStateListener;
import unnamed.PendingDialogAware;

public class AchievementReceivedCongratulationsDialog
extends AppServiceDialogFragment
implements PendingDialogAware, DialogStateListener
{
    /**
     * Set through setPendingActivity; stays null when no pending-dialog activity registers.
     */
    public PendingDialogActivity pendingActivity;

    @Override
    public final void onAppServiceConnected(AppService3 appService)
    {
        this.appService = appService;
        try
        {
            appService.getImageService();
        }
        catch (RemoteException e)
        {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity)
    {
        pendingActivity = activity;
    }

    @Override
    public final void onDialogShown()
    {
        throw null;
    }

    @Override
    public final void onDialogDismissed()
    {
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        IUserAchievementInfo achievement =
            (IUserAchievementInfo)getArguments().getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup container = new FrameLayout(getActivity());
        // With a parent and no attach flag, inflate returns the FrameLayout holding the layout,
        // and that becomes the dialog view.
        View view = inflater.inflate(R.layout.achievement_received_congratulations_dialog, container);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.achievement_received_congratulations_dialog_title);
        builder.view = view;
        builder.setPositiveButton(R.string.btn_ok, null);

        Dialog dialog = builder.create();
        // Touches outside do not cancel it, so the user must press OK or go back.
        dialog.setCanceledOnTouchOutside(false);
        // Code 0 selects this dialog's show behaviour in DialogShowListener.
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }


    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (pendingActivity != null)
        {
            // Forwarding runs after super, so the fragment's own dismissal finishes first.
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onServiceDisconnected()
    {
        appService = null;
    }
}
