/*
 * Abstract base for a non-cancelable dialog shown when a career tournament cup is awarded.
 * onCreate reads the tournament data and award info from the "ctData" and "awardInfo" arguments,
 * plays a sound and logs a cup_received event with the award name. onCreateDialog inflates the
 * content and fills in the message and award image. The image service may arrive before or after
 * the award image exists, and both paths hand it over; a disconnect clears it. Dismissal is
 * forwarded to the pending activity.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.AwardData;
import unnamed.DialogEventListener;
import unnamed.ImageService;
import unnamed.PayloadMessage;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;
import unnamed.ViewUtils;

public abstract class CareerTournamentCupReceivedDialog extends AppServiceDialogFragment implements
        View.OnClickListener, PendingDialogAware, DialogEventListener {

    public ICareerTournamentData tournamentData;
    public IAwardInfo awardInfo;

    public PendingDialogActivity pendingActivity;
    public View contentView;
    public ImageServiceView awardImage;
    public ImageService imageService;

    /**
     * The superclass is not called; the service is stored here. A RemoteException leaves
     * imageService at its previous value.
     */
    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        try {
            imageService = appService.getImageService();
            if (awardImage != null) {
                awardImage.setImageService(imageService);
            }
        } catch (RemoteException ex) {
        }
        this.appService = appService;
    }

    @Override
    public final void onServiceDisconnected() {
        if (awardImage != null) {
            awardImage.setImageService(null);
        }
        imageService = null;
        appService = null;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
      this.pendingActivity = pendingActivity;
    }

    @Override
    public void onPendingReady() {
    }

    /**
     * Formats the tournament's description into the message string resource shown in R.id.message.
     */
    public CharSequence getCupMessage() {
        PayloadMessage tournamentMessage = tournamentData.getTournament();
        return getString(R.string.career_new_tournament_unlocked_msg,
                tournamentMessage.description);
    }

    /**
     * awardImage is not null-checked, so the layout must contain R.id.awardImage. Its image id
     * comes from the award data, and a still-null imageService is filled in later by
     * onAppServiceConnected.
     */
    public void setupViews(View content) {
        ViewUtils.setTextById(content, R.id.message, getCupMessage());
        View btnOk = content.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            btnOk.setOnClickListener(this);
        }
        awardImage = (ImageServiceView) content.findViewById(R.id.awardImage);
        awardImage.setImageId(((AwardData) awardInfo.message).imageId);
        awardImage.setImageService(imageService);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        tournamentData = getArguments().getParcelable("ctData");
        // Both arguments must be present, because the award info is read right after
        // super.onCreate for the event's item name.
        awardInfo = getArguments().getParcelable("awardInfo");
        super.onCreate(savedInstanceState);
        SoundManager.playSound(getBaseApplication(), "career_cup_received");
        AwardData awardData = (AwardData) awardInfo.message;
        Object[] analyticsParams = {"item_id", "award", "item_name", awardData.name};
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.logFirebaseEvent("cup_received", analyticsParams);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.career_tournament_cup_received, new FrameLayout(getActivity()));
        setupViews(contentView);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        builder.cancelable = Boolean.FALSE;
        builder.listener = this;
        return builder.create();
    }

    /**
     * Forwards dismissal to the pending activity only when one was set.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      if (pendingActivity != null) {
          pendingActivity.onDismiss(dialog);
      }
    }
}
