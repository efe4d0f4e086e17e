/*
 * Shows a career tournament's season leaderboard in two grids: the top three players in one and
 * the rest in the other. onCreate reads the tournament parameters from the intent and wires the
 * adapters. When the app service connects, the adapters get the image service and a
 * SeasonTopLoader starts; onLoadFinished then fills both grids, stores the season start time and
 * sets the title. Tapping a player opens their profile, and the rules button opens the season
 * rules with the tournament data and start time.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;

import java.util.List;

import unnamed.ActivityProgressHelper;
import unnamed.AppService3;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.JoinParamsMicro;
import unnamed.SeasonTopData;
import unnamed.SeasonTopLoader;
import unnamed.TopPlayersAdapter;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public class CareerSeasonTopActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks,
        AdapterView.OnItemClickListener {

    public ICareerTournamentData tournamentData;
    public String tournamentName;
    public boolean isPrevSeason;
    public boolean isSpecial;
    public long tournamentCupImageId;
    public long seasonStartTime;

    public GridView standList;
    public GridView otherList;

    public TopPlayersAdapter standAdapter;
    public TopPlayersAdapter otherAdapter;

    /**
     * The adapters are built in onCreate, so this relies on the service connecting after onCreate.
     * Progress is shown and the loader started even when fetching the image service throws.
     */
    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            ImageService imageService = appService.getImageService();
            standAdapter.setImageService(imageService);
            otherAdapter.setImageService(imageService);
        } catch (RemoteException e) {
        }
        setProgressVisible(true, false);
        ActivityProgressHelper.startLoader(this, this);
    }

    @Override
    public final void onServiceDisconnected() {
        standAdapter.setImageService(null);
        otherAdapter.setImageService(null);
        super.onServiceDisconnected();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate; getExtras() must be non-null or these calls
        // throw.
        tournamentData = getIntent().getParcelableExtra("EXTRA_CAREER_TOURNAMENT_DATA");
        tournamentName = getIntent().getExtras().getString("tournamentName");
        isPrevSeason = getIntent().getExtras().getBoolean("isPrevSeason");
        isSpecial = getIntent().getExtras().getBoolean("isSpecial");
        tournamentCupImageId = getIntent().getExtras().getLong("tournamentCupImageId");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.career_tournament_season_top);
        setProgressVisible(true, false);

        standAdapter = new TopPlayersAdapter(this, this, R.layout.career_tournament_season_top_stand_row);
        otherAdapter = new TopPlayersAdapter(this, this, R.layout.career_tournament_season_top_other_row);

        standList = (GridView) findViewById(R.id.topStandList);
        otherList = (GridView) findViewById(R.id.topOtherList);

        standList.setAdapter(standAdapter);
        otherList.setAdapter(otherAdapter);

        standList.setOnItemClickListener(this);
        otherList.setOnItemClickListener(this);

        findClickableView(R.id.btnShowSeasonCompetitionRules);
    }

    /**
     * seasonStartTime stays 0 until a load finishes, so the rules screen gets 0 if it is opened
     * earlier.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnShowSeasonCompetitionRules) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_SEASON_COMPETITION_RULES");
            intent.putExtra("careerTournamentData", tournamentData);
            intent.putExtra("seasonStartTime", seasonStartTime);
            startActivity(intent);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids hold JoinParamsMicro items, so one handler serves both and passes the tapped
        // player's userId to the profile screen.
        JoinParamsMicro joinParamsMicro = (JoinParamsMicro) parent.getItemAtPosition(position);
        long playerId = joinParamsMicro.userId;
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", playerId);
        startActivity(intent);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // The loader gets the app service, the first game-kind id as currency, the tournament
        // name, the count 100 and the previous-season flag.
        int currencyId = app.getGameKindsIds()[0];
        return new SeasonTopLoader(this, appService, currencyId, tournamentName, 100, isPrevSeason);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        ICareerTournamentUserSeasonTopResponse response = (ICareerTournamentUserSeasonTopResponse) result;
        ActivityProgressHelper.finishLoader(this, loader, response);
        setProgressVisible(false, true);
        // A null response ends here with progress hidden and both grids empty.
        if (response == null) {
            return;
        }
        List<JoinParamsMicro> list = ((SeasonTopData) response.message).users;
        // Indices 0 to 2 go to the stand grid and the rest to the other grid: 5 users give 3 and
        // 2, while 2 users give 2 and none.
        for (int i = 0; (i < list.size()) && (i < 3); i++) {
            standAdapter.addItem(list.get(i));
        }
        for (int i = 3; i < list.size(); i++) {
            otherAdapter.addItem(list.get(i));
        }
        seasonStartTime = ((SeasonTopData) response.message).startTime;

        // The special title has no date; otherwise the current or previous season title is
        // formatted with the season start date.
        String title;
        if (isSpecial) {
            title = getString(R.string.career_tournament_season_top_special_title);
        } else {
            title = getString(isPrevSeason ?
                    R.string.career_tournament_season_top_prev_title :
                    R.string.career_tournament_season_top_title,
                    UiUtils.formatDate(this, seasonStartTime));
        }
        ViewUtils.setTextOrHideById(
                getWindow().getDecorView(), R.id.title, title);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
