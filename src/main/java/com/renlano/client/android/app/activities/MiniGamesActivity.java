/*
 * Hosts two mini game fragments and switches between them with a radio group, showing only the
 * checked game's view and its name. The choice is saved to preferences on pause and restored in
 * onCreate, and the chip balance label follows client state events.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.views.RadioGroupExtended;

import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.DispatchRunnable5;
import unnamed.RadioGroupListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class MiniGamesActivity extends BaseAppServiceActivity implements RadioGroupListener, BackButtonListener {

    public TextView cashChipsView;
    public TextView gameNameView;

    public MiniGameFragment highLowFragment;
    public MiniGameFragment blackjackFragment;

    public RadioGroupExtended gameGroup;

    @Override
    public final void onClientStateChanged(Object event, String eventType) {
        runOnUiThread(new DispatchRunnable5(this, eventType, event, 7));
    }

    public final void updateCashChips(long amount) {
        ViewUtils.setVisibleOrGone(cashChipsView, amount >= 0);
        cashChipsView.setText(StringUtils.numberFormat.format(amount));
        cashChipsView.setTag(Long.valueOf(amount));
    }

    @Override
    public final void onCheckedChanged(int checkedId) {
        // Only one game's view is visible at a time; an id that matches neither hides both and
        // clears the name.
        boolean isHighLowCurr = checkedId == R.id.rb_mini_game_high_low;
        boolean isBlackjackCurr = checkedId == R.id.rb_mini_game_blackjack;
        ViewUtils.setVisibleOrGone(highLowFragment.getView(), isHighLowCurr);
        ViewUtils.setVisibleOrGone(blackjackFragment.getView(), isBlackjackCurr);

        final String gameName = (isHighLowCurr) ? highLowFragment.getGameName() :
            isBlackjackCurr ? blackjackFragment.getGameName() : null;
        ViewUtils.setTextSafe(gameNameView, gameName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_games);

        cashChipsView = (TextView) findViewById(R.id.cashChips);
        gameNameView = (TextView) findViewById(R.id.miniGameName);

        // The fragments are looked up before the group listener is set, because onCheckedChanged
        // reads their views.
        highLowFragment = (MiniGameFragment) getFragmentManager().findFragmentById(R.id.miniGameHighLow);
        blackjackFragment = (MiniGameFragment) getFragmentManager().findFragmentById(R.id.miniGameBlackjack);

        gameGroup = (RadioGroupExtended) findViewById(R.id.miniGamesListGroup);
        gameGroup.setOnCheckedChangeListener(this);
        int checkedId = prefs.getInt("key_current_mini_game", R.id.rb_mini_game_high_low);
        // A saved id that is no longer a radio button in this group falls back to the high-low
        // game; checking after the listener is set makes onCheckedChanged run for the initial
        // choice.
        if (gameGroup.findViewById(checkedId) instanceof RadioButton) {
            gameGroup.check(checkedId);
        } else {
            checkedId = R.id.rb_mini_game_high_low;
            gameGroup.check(checkedId);
        }

        final CareerInfo clientState = app.getClientState();
        clientState.addListener(this);
        // The label starts from the current chips; the listener added just above keeps it updated
        // until onDestroy removes it.
        updateCashChips(clientState.chips);
    }

    @Override
    public final void onDestroy() {
        app.getClientState().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saved on each pause so the next launch reopens the same game.
        prefs.edit().putInt("key_current_mini_game", gameGroup.checkedId).apply();
    }

}
