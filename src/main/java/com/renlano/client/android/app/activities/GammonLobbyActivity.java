/*
 * Lobby screen for the gammon client. It supplies an ActionDefinition header adapter, formats the
 * cash label with the gammon money string, and shows the gift count as a badge on
 * tournaments_count. A click on the locked-tournaments container starts simple game registration
 * with a single parameter, gtype, as an INT of 2. Clicks on any other view go to the parent
 * handler.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;

import unnamed.ActionDefinition;
import unnamed.GameResultParameter;
import unnamed.IntentFactory;
import unnamed.MoneyFormatter;
import unnamed.ParameterBound;
import unnamed.StringUtils;
import unnamed.TournamentHeaderAdapter;
import unnamed.ViewUtils;

public class GammonLobbyActivity extends ShellActivity {

    @Override
    public final TournamentHeaderAdapter createHeaderAdapter() {
        return new ActionDefinition(10);
    }

    @Override
    public final void updateCashChips(long cashChips) {
        super.updateCashChips(cashChips);
        // The label shows the formatted amount, and its tag keeps the raw long.
        cashChipsLabel.setText(MoneyFormatter.format(this,
                getString(R.string.gammon_money_representation,
                        StringUtils.numberFormat.format(cashChips))));
        cashChipsLabel.setTag(Long.valueOf(cashChips));
    }

    @Override
    public final void onGiftsCountChanged(int size) {
        // A count of zero or less passes null instead of "0" to setBadgeText.
        String newCount = size > 0 ? String.valueOf(size) : null;
        ViewUtils.setBadgeText(getWindow().getDecorView(), R.id.tournaments_count, newCount);
    }

    @Override
    public final void onLockedTournamentClicked(View v, ICareerTournamentData tournamentData) {
        if (v.getId() == R.id.contaner_locked_tournaments) {
            // Every field is set together with its has-flag, because the parameter message tracks
            // presence separately from value. The single entry is wrapped in IParameter so it can
            // go into the intent as a parcelable list.
            ArrayList<IParameter> params = new ArrayList<IParameter>();
            GameResultParameter param = new GameResultParameter();
            param.hasName = true;
            param.name = "gtype";
            ParameterMessagesContainer.ParamType type = ParameterMessagesContainer.ParamType.INT;
            param.hasType = true;
            param.type = type;
            ParameterBound bound = new ParameterBound();
            bound.hasValue = true;
            bound.value = 2;
            param.hasValue = true;
            param.value = bound;
            params.add(new IParameter(param));
            // The parameter list travels under "simpleGameParams", and the new activity is chosen
            // by the action string.
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS");
            intent.putParcelableArrayListExtra("simpleGameParams", params);
            startActivity(intent);
        } else {
            super.onLockedTournamentClicked(v, tournamentData);
        }
    }
}
