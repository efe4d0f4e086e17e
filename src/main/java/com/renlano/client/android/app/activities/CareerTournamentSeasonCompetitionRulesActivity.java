/*
 * Shows a tournament's competition rules: a list of the prizes from the tournament passed in the
 * Intent, and a title built from the formatted season start date and the tournament name.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.PhraseAdapter;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class CareerTournamentSeasonCompetitionRulesActivity extends
		BaseAppServiceActivity {

	public PhraseAdapter prizeTableAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.career_tournament_season_competition_rules);

		// The Intent must carry "careerTournamentData"; its tournament supplies both the prize
		// rows and the name.
		ICareerTournamentData tournamentData =
				(ICareerTournamentData) getIntent().getParcelableExtra("careerTournamentData");

		prizeTableAdapter = new PhraseAdapter(this,
				R.layout.career_tournament_season_competition_prize_table_row,
				0);
		prizeTableAdapter.setItems(tournamentData.getTournament().prizes);

		((ListView)findViewById(R.id.prizesList)).setAdapter(prizeTableAdapter);

		// When the extra is missing, the date is formatted from 0.
		long seasonStartTime = this.getIntent().getLongExtra("seasonStartTime", 0);
		String title = getString(R.string.career_tournament_season_competition_rules_title,
				UiUtils.formatDate(this, seasonStartTime), tournamentData.getTournament().name);

		ViewUtils.setTextSafe((TextView)findViewById(R.id.title), title);
	}

}
