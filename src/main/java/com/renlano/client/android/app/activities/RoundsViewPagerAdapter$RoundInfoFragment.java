/*
 * Shows one round of a career tournament inside a pager, with the round's entry fee, its prizes,
 * the final round's prize table and buttons to enter. onCreate reads the round, the final round,
 * the final-round flag and the tournament data from the fragment arguments. onCreateView picks the
 * layout from that flag, so the arguments must be set before the view is built. onViewCreated then
 * fills the texts through updatePrizeInfo. onClick either starts registration, shows a
 * not-enough-chips dialog or hands a purchase to the host activity's BuyContentFragment.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.List;

import unnamed.ICareerTournamentRoundPrize;
import unnamed.StringUtils;
import unnamed.CareerInfo;
import unnamed.GameResultParameter;
import unnamed.IntentFactory;
import unnamed.PlayRuleMessage;
import unnamed.ActionDefinition;
import unnamed.ViewUtils;
import unnamed.TableParamUtils;

/**
 * Each instance is driven by the Bundle set before it is attached. paymentSystemPrice is not read
 * from the arguments and is only shown when something else assigns it.
 */
public class RoundsViewPagerAdapter$RoundInfoFragment extends Fragment implements View.OnClickListener {
    public static final int NONE = 0;
    public ICompositeTournamentRoundInfo finalRoundInfo;
    public boolean isFinalRound;
    public IPaymentSystemPrice paymentSystemPrice;
    public ICareerTournamentData careerTournamentData;
    public ICompositeTournamentRoundInfo roundInfo;

    /**
     * Refills every text that depends on round data. It does nothing until the view exists and
     * both roundInfo and careerTournamentData are set, so it can be called again after those
     * fields change.
     */
    public final void updatePrizeInfo()
    {
        View view = this.getView();
        if ((view != null) && ((this.roundInfo != null) && (this.careerTournamentData != null))) {
            Context context = view.getContext();
            PlayRuleMessage roundMessage = (PlayRuleMessage) this.roundInfo.message;
            // A missing feecash parameter counts as a free round, with fee 0.
            GameResultParameter feeParameter = TableParamUtils.find("feecash", roundMessage.parameters);
            long fee;
            if (feeParameter != null) {
                fee = feeParameter.value.value;
            } else {
                fee = 0L;
            }
            String feeLabel;
            // Only a positive fee gets a label. For a free round, setTextOrHideById receives null
            // for tournamentFee.
            if (fee > 0L) {
                feeLabel = context.getString(R.string.career_tournament_round_1_fee_label, new Object[] {StringUtils.formatAmount(context, 1, fee)});
            } else {
                feeLabel = null;
            }
            ViewUtils.setTextOrHideById(view, R.id.tournamentFee, feeLabel);
            List prizes = roundMessage.prizes;
            // The final-round layout shows the first prize (index 0). The first-round layout shows
            // the second entry (index 1), which needs at least two prizes; a list with one prize
            // leaves secondPlacePrize untouched.
            if (this.isFinalRound) {
                if ((prizes != null) && (!prizes.isEmpty())) {
                    String prizeText = context.getString(R.string.career_tournament_round_2_msg2, new Object[] {StringUtils.formatAmount(context, 1, ((ICareerTournamentRoundPrize) prizes.get(0)).amount)});
                    ViewUtils.setTextById(view, R.id.prizeInfo, prizeText);
                }
            } else {
                if ((prizes != null) && (prizes.size() > 1)) {
                    String prizeText = context.getString(R.string.career_tournament_round_1_msg_second_place_prize2, new Object[] {StringUtils.formatAmount(context, 1, ((ICareerTournamentRoundPrize) prizes.get(1)).amount)});
                    ViewUtils.setTextById(view, R.id.secondPlacePrize, prizeText);
                }
                String priceText = null;
                // The price string is only built when a payment price has been assigned; otherwise
                // null goes to tournamentFeeMoney.
                if (this.paymentSystemPrice != null) {
                    priceText = this.paymentSystemPrice.getPriceString(context);
                }
                ViewUtils.setTextOrHideById(view, R.id.tournamentFeeMoney, priceText);
            }
            // Only layouts with a finalRoundPrizeTable get their rows filled. The prizes come from
            // finalRoundInfo even when this page shows round one.
            ViewGroup prizeTable = ((ViewGroup) view.findViewById(R.id.finalRoundPrizeTable));
            if (prizeTable != null) {
                List finalPrizes = ((PlayRuleMessage) this.finalRoundInfo.message).prizes;
                int i = 0;
                // Stops at the shorter of the prize list and the table's child rows. With 5 prizes
                // and 3 rows, rows 0 to 2 are filled; with 2 prizes and 3 rows, the third row
                // keeps its inflated content.
                while ((i < finalPrizes.size()) && (i < prizeTable.getChildCount())) {
                    ICareerTournamentRoundPrize prize = ((ICareerTournamentRoundPrize) finalPrizes.get(i));
                    View row = prizeTable.getChildAt(i);
                    // Row i gets the rank and amount of prize i, so the table follows the order of
                    // the prize list.
                    ViewUtils.setStringValueById(row, R.id.rank, prize.rank);
                    String prizeText = context.getString(R.string.career_tournament_final_round_prize_table_prize_info, new Object[] {StringUtils.formatAmount(context, 1, prize.amount)});
                    ViewUtils.setTextById(row, R.id.prizeInfo, prizeText);
                    i++;
                }
            }
        }
    }

    @Override
    public final void onClick(View clickedView)
    {
        // Both buttons reach the TournamentInfoActivity2 through roundsAdapter.activity, so the
        // fragment must be hosted by that activity type for the casts to succeed.
        BaseAppServiceActivity hostActivity;
        int id = clickedView.getId();
        if (id != R.id.btn_play) {
            if (id == R.id.btn_play_paid) {
                hostActivity = ((BaseAppServiceActivity) this.getActivity());
                PlayRuleMessage roundMessage = ((PlayRuleMessage) this.roundInfo.message);
                BuyContentFragment buyContentFragment = ((TournamentInfoActivity2) hostActivity).roundsAdapter.activity.buyContentFragment;
                // The paid play only proceeds when the activity holds a BuyContentFragment;
                // otherwise the click has no effect.
                if (buyContentFragment != null) {
                    buyContentFragment.buy(new ActionDefinition(20));
                }
            }
        } else {
            hostActivity = ((BaseAppServiceActivity) this.getActivity());
            PlayRuleMessage roundMessage = ((PlayRuleMessage) this.roundInfo.message);
            TournamentInfoActivity2 tournamentActivity = ((TournamentInfoActivity2) hostActivity).roundsAdapter.activity;
            CareerInfo careerInfo = tournamentActivity.app.getClientState();
            GameResultParameter feeParameter = TableParamUtils.find("feecash", roundMessage.parameters);
            // Uses the same fee rule as updatePrizeInfo: no feecash parameter means fee 0.
            long fee = feeParameter != null ? feeParameter.value.value : 0L;
            // Registration starts when the balance covers the fee, equality included. Chips 1000
            // and fee 1000 register, while chips 500 and fee 1000 open the dialog instead.
            if (careerInfo.chips >= fee) {
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS");
                // The registration screen receives the tournament data and this round's number
                // under ctData and ctRound.
                intent.putExtra("ctData", tournamentActivity.careerTournamentData);
                intent.putExtra("ctRound", roundMessage.round);
                tournamentActivity.startActivity(intent);
            } else {
                // The dialog receives the tournament data as a Parcelable argument and is shown
                // with a fixed tag through the activity's fragment manager.
                NotEnoughMoneyToRegisterInTournamentDialog dialog = new NotEnoughMoneyToRegisterInTournamentDialog();
                Bundle arguments = new Bundle();
                arguments.putParcelable("careerTournamentData", tournamentActivity.careerTournamentData);
                dialog.setArguments(arguments);
                dialog.show(tournamentActivity.getFragmentManager(), "nem_to_register_in_tournament_dialog");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // All four values come from the arguments Bundle, so the fragment must be created with
        // one. getBoolean yields false when isFinalRound is absent, which selects the first-round
        // layout.
        this.roundInfo = ((ICompositeTournamentRoundInfo) this.getArguments().getParcelable("roundInfo"));
        this.finalRoundInfo = ((ICompositeTournamentRoundInfo) this.getArguments().getParcelable("finalRoundInfo"));
        this.isFinalRound = this.getArguments().getBoolean("isFinalRound");
        this.careerTournamentData = ((ICareerTournamentData) this.getArguments().getParcelable("careerTournamentData"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout choice decides which views exist. The button wiring and updatePrizeInfo look
        // views up by id and cope with some of them being absent.
        View view = inflater.inflate(this.isFinalRound ? R.layout.career_tournament_round_2 : R.layout.career_tournament_round_1, container, false);
        ViewUtils.setClickListenerById(view, R.id.btn_play, this);
        // The paid button is wired only if the inflated layout contains it.
        View paidPlayButton = view.findViewById(R.id.btn_play_paid);
        if (paidPlayButton != null) {
            paidPlayButton.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The inflated view is already attached to the fragment here, so getView in
        // updatePrizeInfo returns it and the texts are filled on first display.
        this.updatePrizeInfo();
        return;
    }
}
