/*
 * Shows one achievement's award name in an alert dialog. The achievement comes from the
 * "achievement" parcelable argument, read in onCreate. onCreateDialog renders it with a title, an
 * OK button and cancel on outside touch. On dismiss, the dismissal is forwarded to the
 * pending-dialog activity when one was set. On connect, the fragment only asks for the image
 * service and keeps no reference.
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
import unnamed.AwardData;
import unnamed.DialogStateListener;
import unnamed.PendingDialogAware;
import unnamed.ViewUtils;

public class AchievementInfoDialog
    extends AppServiceDialogFragment
    implements PendingDialogAware, DialogStateListener
{

    public PendingDialogActivity pendingActivity;
    /**
     * Filled in onCreate before super, so onCreateDialog can read it.
     */
    public IUserAchievementInfo achievement;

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
        this.pendingActivity = activity;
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
        // The fragment must be created with an arguments bundle; with none, getArguments returns
        // null and this line throws.
        achievement =
            (IUserAchievementInfo) getArguments().getParcelable("achievement");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater =
            (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup container = new FrameLayout(getActivity());
        // Because a parent is passed with no attach flag, inflate attaches the layout and returns
        // the FrameLayout itself. That FrameLayout becomes the dialog view.
        View root = inflater.inflate(R.layout.achievement_info_dialog, container);
        // The achievement's message must be an AwardData; its name fills the text view.
        ViewUtils.setTextById(root, R.id.text, ((AwardData) achievement.message).name);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.achievement_info_dialog_title);
        builder.view = root;
        builder.setPositiveButton(R.string.btn_ok, null);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Set only through setPendingActivity; without it, dismissal stops at the fragment.
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }

    @Override
    public final void onServiceDisconnected()
    {
        appService = null;
    }
}
