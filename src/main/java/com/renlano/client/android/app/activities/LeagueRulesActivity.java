/*
 * Shows the league_rules layout and does nothing more.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.app.base.R;

/** The weekly league's rules, from the league screen's rules button (ACTION_SHOW_LEAGUE_RULES). */
public class LeagueRulesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.league_rules);
    }
}
