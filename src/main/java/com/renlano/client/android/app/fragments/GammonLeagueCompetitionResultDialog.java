/*
 * Shows a league competition result. The layout has three variants: one with an award, one for
 * positive points, and a default. The image and statistics services come from the app service
 * connection and are handed to the award view. Because the connection and the view setup can
 * happen in either order, each path passes the services to the award view if the other has already
 * run. The OK button starts a non-cancelable reward request for the app's first game kind; any
 * other click dismisses the dialog.
 */
package com.renlano.client.android.app.fragments;

import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.views.AwardInfoView;

import unnamed.AdapterListener;
import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.CompetitionRewardDialog;
import unnamed.ImageService;
import unnamed.PlayerStatisticsService;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class GammonLeagueCompetitionResultDialog extends LeagueCompetitionResultDialog {

	public ImageService imageService;
	public PlayerStatisticsService statisticsService;
	public AwardInfoView awardView;

	/**
	 * If getting either service throws RemoteException, the exception is swallowed; fields fetched
	 * before the failure keep their values.
	 */
	@Override
	public final void onAppServiceConnected(AppService3 appService) {
		this.appService = appService;
		try {
			imageService = appService.getImageService();
			statisticsService = appService.getStatisticsService();
			// The award view exists only if setDialogView has already run for an award layout.
			if (awardView != null) {
				awardView.setImageService(imageService);
				awardView.setPlayerStatisticsService(statisticsService);
			}
		} catch (RemoteException e) {
		}
	}

	@Override
	public final int getLayoutId() {
		// The award name wins over points: with an award, the award layout is used even when
		// points are 0. With no award and 0 points, the default layout is used.
		if (!StringUtils.isEmpty(resultData.awardName)) {
			return R.layout.dialog_league_overall_place_award;
		} else if (resultData.points > 0) {
			return R.layout.dialog_league_overall_place;
		} else {
			return R.layout.dialog_league_overall_default;
		}
	}

	@Override
	public final void setDialogView(View dialogView) {
		ViewUtils.setClickListenerById(dialogView, R.id.okButton, this);
		ViewUtils.setStringValueById(dialogView, R.id.competitionNameText, resultData.title);
		ViewUtils.setTextById(dialogView, R.id.pointsText,
				getString(R.string.competition_league_won_points, StringUtils.formatAmount(dialogView.getContext(), 3, resultData.points)));
		String awardName = resultData.awardName;
		if (!StringUtils.isEmpty(awardName)) {
			// Looked up only for the award layout, so awardView stays null for the other two
			// variants.
			awardView = (AwardInfoView) dialogView.findViewById(R.id.awardView);
			// The services may still be null here if the connection has not happened yet;
			// onAppServiceConnected fills them in later.
			awardView.setImageService(imageService);
			awardView.setPlayerStatisticsService(statisticsService);
			awardView.setAwardName(awardName);
		}
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.okButton) {
			// Uses the first configured game kind id.
			int gameId =  getBaseApplication().getGameKindsIds()[0];
			CompetitionRewardDialog rewardDialog =
					new CompetitionRewardDialog(getActivity(), appService, gameId,
							0);
			AsyncTaskRunner asyncRunner = new AsyncTaskRunner(getFragmentManager(),
					rewardDialog, null);
			// The request cannot be cancelled; AdapterListener with code 18 receives its outcome.
			asyncRunner.cancelable = Boolean.FALSE;
			asyncRunner.listener = new AdapterListener(this, 18);
			asyncRunner.execute();
		} else {
			dismiss();
		}
	}

	@Override
	public final void onServiceDisconnected() {
		// Clears the services from the award view and this dialog so neither keeps them after the
		// connection is lost.
		if (awardView != null) {
			awardView.setImageService(null);
			awardView.setPlayerStatisticsService(null);
		}
		imageService = null;
		statisticsService = null;
		appService = null;
	}
}
