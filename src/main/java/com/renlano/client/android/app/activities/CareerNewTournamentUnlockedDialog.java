/*
 * Shows a non-cancelable dialog telling the player a career tournament is unlocked, with the
 * tournament's description and city image. onCreate reads the tournament data from the "ctData"
 * argument, plays a sound and logs two analytics events; onCreateDialog inflates and fills the
 * content. The image service can arrive before or after the views exist: onAppServiceConnected
 * hands it to cityImage if that is already built, and otherwise setupViews passes the stored one.
 * A disconnect clears both, and dismissal is forwarded to the pending activity.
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
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.DialogEventListener;
import unnamed.ImageService;
import unnamed.PayloadMessage;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;
import unnamed.ViewUtils;

public class CareerNewTournamentUnlockedDialog extends AppServiceDialogFragment implements
        View.OnClickListener, PendingDialogAware, DialogEventListener {

    public ICareerTournamentData tournamentData;

    public PendingDialogActivity pendingActivity;
    public View contentView;
    public ImageServiceView cityImage;
    public ImageService imageService;

    /**
     * The superclass is not called; the service is stored here. If a RemoteException is thrown,
     * imageService keeps its previous value while appService is still stored.
     */
    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        try {
            imageService = appService.getImageService();
            if (cityImage != null) {
                cityImage.setImageService(imageService);
            }
        } catch (RemoteException ex) {
        }
        this.appService = appService;
    }

    /**
     * Detaches the image view from the service before dropping the stored references; the
     * superclass is not called.
     */
    @Override
    public final void onServiceDisconnected() {
        if (cityImage != null) {
            cityImage.setImageService(null);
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

    public CharSequence getUnlockedMessage() {
        PayloadMessage tournamentMessage = tournamentData.getTournament();
        return getString(R.string.career_new_tournament_unlocked_msg,
                tournamentMessage.description);
    }

    /**
     * cityImage is not null-checked, so the layout must contain careerCityImage. imageService may
     * still be null here, in which case onAppServiceConnected supplies it later.
     */
    public void setupViews(View content) {
        PayloadMessage tournamentMessage = tournamentData.getTournament();
        ViewUtils.setTextById(content, R.id.message, getUnlockedMessage());
        View btnOk = content.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            btnOk.setOnClickListener(this);
        }
        cityImage = (ImageServiceView) content.findViewById(R.id.careerCityImage);
        cityImage.setImageId(tournamentMessage.imageId);
        cityImage.setImageService(imageService);
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        // The "ctData" argument must be present; its tournament name feeds both analytics events.
        tournamentData = getArguments().getParcelable("ctData");
        super.onCreate(savedInstanceState);
        SoundManager.playSound(getBaseApplication(), "career_new_tournament_unlocked");
        String tournamentName = tournamentData.getTournament().name;
        Object[] analyticsParams = {"item_id", "tournament", "item_name", tournamentName};
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.logFirebaseEvent("tournament_unlocked", analyticsParams);
        }
        // The event name embeds the tournament name, so a tournament named X becomes
        // "Unlock_Tournament_X", and it is sent with no parameters.
        String flurryEventName = "Unlock_Tournament_" + tournamentName;
        Object[] flurryParams = new Object[0];
        activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).app.logAppMetricaEvent(flurryEventName, flurryParams);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Content is inflated here rather than in onCreate, so each dialog creation builds fresh
        // views and re-attaches cityImage.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.career_new_tournament_unlocked, new FrameLayout(getActivity()));
        setupViews(contentView);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = contentView;
        builder.cancelable = Boolean.FALSE;
        builder.listener = this;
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
