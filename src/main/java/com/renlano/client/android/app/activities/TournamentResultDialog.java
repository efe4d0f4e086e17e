/*
 * Reads the member's result and an optional career tournament name from the fragment arguments,
 * then builds an alert from the result's rank and prize, with cancelable set to FALSE. When a
 * career name is given, the first binding without careerData asks the career service for it and
 * hands the answer to the UI thread through RoundsNotifier. bindCareerData puts the tournament's
 * name into a view, and isAlive tells whether the dialog is still there to take it.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.ICareerService;
import unnamed.MemberResult;
import unnamed.ResultDialogCallback;
import unnamed.RoundsNotifier;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * The user's result in a tournament round, pushed by the server when the round ends: won or
 * not, and the prize. A career round also names its career tournament, once the career service
 * has it. The gammon app shows its own results screen instead (see mapActivityClass).
 */
public class TournamentResultDialog extends AppServiceDialogFragment {
    public IMemberInfo memberInfo;
    /** the career tournament this round belongs to; null for other tournaments */
    public String careerTournamentName;
    public ICareerTournamentData careerData;
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberInfo = getArguments().getParcelable("memberInfo");
        careerTournamentName = getArguments().getString("careerTournamentName");
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // Nothing is fetched for a non-career round, nor fetched again once careerData is known.
        if (careerTournamentName == null || careerData != null) {
            return;
        }
        try {
            ICareerService careerService = appService.getCareerService();
            if (careerService != null) {
                // The career service is asked during the binding call, and only the answer is
                // posted to the UI thread.
                runOnUiThread(new RoundsNotifier(2, new ResultDialogCallback(this),
                        careerService.getTournamentData(careerTournamentName)));
            }
        } catch (RemoteException e) {
        }
    }

    /** Still on screen: a late career tournament can be shown in it. */
    public final boolean isAlive() {
        return isAdded() && !isRemoving();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, since the dialog built below holds it.
        contentView = getActivity().getLayoutInflater().inflate(R.layout.tournament_result_dialog, null);
        MemberResult result = memberInfo.message.result;
        // Only the winner of a round goes on.
        boolean won = result.rank == 1;
        ViewUtils.setTextById(contentView, R.id.title, getString(won
                ? R.string.tournament_result_round_won_title : R.string.tournament_result_round_over_title));
        ViewUtils.setTextById(contentView, R.id.message, getString(won
                ? R.string.tournament_result_round_won_msg : R.string.tournament_result_round_lost_msg));
        // A prize of 0 or less hides the prize line, and a positive prize is formatted into the
        // prize text.
        ViewUtils.setTextOrHideById(contentView, R.id.prizeInfo, result.prize > 0
                ? getString(R.string.tournament_result_prize, StringUtils.formatAmount(getActivity(), 1, result.prize)) : null);
        // Career data that arrived before the dialog was built is filled in now.
        if (careerData != null) {
            bindCareerData(contentView);
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.view = contentView;
        builder.cancelable = Boolean.FALSE;
        builder.setPositiveButton(R.string.tournament_result_btn_close, null);
        return builder.create();
    }

    public final void bindCareerData(View view) {
        ViewUtils.setTextById(view, R.id.tournamentName,
                getString(R.string.career_tournament_info_title, careerData.getTournament().name));
    }
}
