/*
 * Shows a dialog that can't be cancelled, with a career tournament's competition result. It has
 * the tournament name in the title, an award image whose drawable level is the finishing place,
 * the place number only outside the top three, and the formatted prize. onCreate reads the
 * tournament from the fragment arguments, and onCreateDialog then builds the view from it. The
 * accept button starts a background result task for the tournament id. Dismissal is passed on to
 * the activity given through setPendingActivity.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AlertDialogBuilder;
import unnamed.AsyncTaskRunner;
import unnamed.CompetitionResult;
import unnamed.CompetitionResultTask;
import unnamed.NotificationParams;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class CareerTournamentSeasonCompetitionResultDialog extends AppServiceDialogFragment implements View.OnClickListener, PendingDialogAware {

    /**
     * Set by setPendingActivity; if that was never called it stays null and onDismiss forwards
     * nothing.
     */
    public PendingDialogActivity dismissListener;
	public ICareerTournamentData tournamentData;
	public CompetitionResult competitionResult;
	public View dialogView;

	@Override
	public void setPendingActivity(PendingDialogActivity handler) {
	    this.dismissListener = handler;
	}

	@Override
	public void onClick(View v) {
		// Only the accept button is wired to this listener in onCreateDialog; any other view using
		// it just closes the dialog.
		if (v.getId() == R.id.btn_accept) {
			String competitionProgressId = tournamentData.getTournament().id;
			AsyncTaskRunner task = new AsyncTaskRunner(getFragmentManager(), new CompetitionResultTask(getActivity(), appService, competitionProgressId), null);
			task.cancelable = Boolean.FALSE;
			task.listener = new NotificationParams(this, 6);
			task.execute();
		} else {
			this.dismiss();
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		// The arguments are read here, before onCreateDialog runs, so competitionResult is ready
		// when the view is built.
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);

		Bundle args = getArguments();
		// Precondition: the arguments hold a Parcelable under "careerTournamentData" whose
		// tournament carries a competitionResult.
		tournamentData = args.getParcelable("careerTournamentData");
		competitionResult = tournamentData.getTournament().competitionResult;

		super.onCreate(savedInstanceState);

		SoundManager.playSound(getBaseApplication(), "career_tournament_season_competition_result");
    }

	@Override
	public void onDismiss(DialogInterface dialog) {
	    super.onDismiss(dialog);
	    if (dismissListener != null) {
	        dismissListener.onDismiss(dialog);
	    }
	}

	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating into a new FrameLayout applies the layout's size parameters; with a root
		// given, inflate attaches to it and returns that FrameLayout as the dialog's view.
		dialogView = factory.inflate(R.layout.career_tournament_season_competition_result_dialog, new FrameLayout(getActivity()));

		ViewUtils.setClickListenerById(dialogView, R.id.btn_accept, this);

		ViewUtils.setTextById(dialogView, R.id.title,
				getString(R.string.career_tournament_season_competition_result_dialog_title, tournamentData.getTournament().name));

		int place = competitionResult.place;

		// set proper level of AwardImage
		View awardImage = dialogView.findViewById(R.id.awardImage);
		if (awardImage != null && awardImage.getBackground() != null) {
			awardImage.getBackground().setLevel(place);
		}

		// hide rank for competitions that have prize places
		TextView rankView = (TextView) dialogView.findViewById(R.id.rank);
		if (rankView != null) {
			// Places 1 to 3 pass null and the rank message is gone; place 5 passes 5 and the
			// message shows.
			ViewUtils.setObjectTextOrHide(rankView, place > 3 ? place : null);
		}
		View rankMsgView = dialogView.findViewById(R.id.rankMsg);
		if (rankMsgView != null) {
			ViewUtils.setVisibleOrGone(rankMsgView, place > 3);
		}

		// set prize info
		ViewUtils.setTextById(dialogView, R.id.prizeInfo,
				getString(R.string.career_tournament_season_competition_result_dialog_prize_info,
						StringUtils.formatAmount(dialogView.getContext(), 3, competitionResult.prize)));

		AlertDialogBuilder builder = new AlertDialogBuilder(
				getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.view = dialogView;
		// Both the builder and the fragment are made non-cancelable, so back presses and outside
		// touches leave the dialog open.
		builder.cancelable = Boolean.FALSE;
		setCancelable(false);

		return builder.create();
	}

}
