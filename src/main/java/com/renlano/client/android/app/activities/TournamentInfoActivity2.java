/*
 * Builds a career tournament's screen from the parcel in the intent. With no parcel, it leaves the
 * screen to the base class's tournamentId path or closes it. Once the app service binds,
 * dataCallback is added to the career service and roundsCallback to the tournament service, and
 * the same two instances are removed on disconnect. The progress indicator turned on at creation
 * is ended through updateViews, which also shows the rounds pager only once the adapter has
 * rounds. The view fields exist only when a parcel came in.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AppService3;
import unnamed.ICareerService;
import unnamed.ITournamentService;
import unnamed.RoundsLoaderCallback;
import unnamed.RoundsViewPagerAdapter;
import unnamed.TournamentDataCallback;
import unnamed.TournamentInfoLoader;
import unnamed.ViewUtils;

/**
 * A career tournament's page: the user's progress towards its goal, and one page per round (the
 * last is the final) with its fee, prizes and play buttons. The tournament comes in the intent
 * ("tournamentName", as the lobby's list gives it); the career service then sends its synced data
 * and the tournament service its rounds.
 */
public class TournamentInfoActivity2 extends TournamentInfoActivity {
    /** the tournament as the screen was opened with */
    public ICareerTournamentData careerTournamentData;
    /** the same tournament as the career service last synced it; null until then */
    public ICareerTournamentData tournamentData;
    /** between onResume and onPause */
    public boolean isActive;
    /** between onCreate and onDestroy */
    public boolean isRunning;

    public TextView scoreText;
    public TextView goalText;
    public TextView progressText;
    public TextView winsLeftText;
    /** its background's level shows the progress, 0 to 10000 */
    public View progressBar;
    public ImageServiceView tournamentImage;
    public RoundsViewPagerAdapter roundsAdapter;
    /** buys the final round's paid play; added once the rounds name its content */
    public BuyContentFragment buyContentFragment;

    public ICareerService careerService;
    public ITournamentService tournamentService;
    /**
     * Final and made once, so the object removed in onServiceDisconnected is the very one added in
     * onAppServiceConnected.
     */
    public final RoundsLoaderCallback roundsCallback = new RoundsLoaderCallback(this);
    public final TournamentDataCallback dataCallback = new TournamentDataCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
        // The extra under this key is the ICareerTournamentData parcel itself, not a name string.
        careerTournamentData = getIntent().getParcelableExtra("tournamentName");
        // Opened by a tournament id, the base class's page shows that tournament.
        if (careerTournamentData == null) {
            if (tournamentId > 0) {
                new TournamentInfoLoader(this);
            } else {
                finish();
            }
            // Returning before setContentView leaves every view field null, which is why
            // onAppServiceConnected stops when careerTournamentData is null and
            // onServiceDisconnected checks tournamentImage.
            return;
        }
        setContentView(R.layout.career_tournament_info);
        scoreText = (TextView) findViewById(R.id.tournamentScore);
        goalText = (TextView) findViewById(R.id.tournamentGoal);
        progressText = (TextView) findViewById(R.id.tournamentProgress);
        winsLeftText = (TextView) findViewById(R.id.tournamentWinsLeft);
        progressBar = findViewById(R.id.tournamentProgressBar);
        tournamentImage = (ImageServiceView) findViewById(R.id.tournamentImage);
        roundsPager = (ViewPager) findViewById(R.id.roundsPager);
        roundsAdapter = new RoundsViewPagerAdapter(this);
        roundsPager.setAdapter(roundsAdapter);
        ViewUtils.setTextSafe((TextView) findViewById(R.id.tournamentName),
                getString(R.string.career_tournament_info_title, careerTournamentData.getTournament().name));
        // Progress shows, without animation, from the start until updateViews is called with
        // showProgress false.
        setProgressVisible(true, false);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // A screen closed or handed to the base class in onCreate has no views to fill, so no
        // listener is added.
        if (careerTournamentData == null) {
            return;
        }
        try {
            // careerTournamentData being set means onCreate got past its early return, so
            // tournamentImage is not null here.
            tournamentImage.setImageService(appService.getImageService());
            careerService = appService.getCareerService();
            tournamentService = appService.getTournamentService();
            // Each listener is told the current state as soon as it is added.
            if (careerService != null) {
                careerService.addTournamentListener(dataCallback);
            }
            if (tournamentService != null) {
                tournamentService.addDataListener(roundsCallback);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceDisconnected() {
        try {
            // Listeners are removed before the service fields are cleared, since the removal needs
            // them.
            if (careerService != null) {
                careerService.removeTournamentListener(dataCallback);
            }
            if (tournamentService != null) {
                tournamentService.removeDataListener(roundsCallback);
            }
        } catch (RemoteException e) {
        }
        // Cleared so nothing calls a service of an old binding; the next onAppServiceConnected
        // sets both again.
        careerService = null;
        tournamentService = null;
        if (tournamentImage != null) {
            tournamentImage.setImageService(null);
        }
        super.onServiceDisconnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause runs, so the screen counts as inactive from the start of
        // pausing.
        isActive = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    /** Wins made of the goal, e.g. 7 of 10 gives "7/10". */
    public String formatProgress(int goal, int wins) {
        return wins + "/" + goal;
    }

    /**
     * The title of a match played up to win wins in at most games games; null where the game has
     * no such matches.
     */
    public String getMatchTitle(int games, int win) {
        return null;
    }

    /** Shows the rounds once there are any, and ends the progress shown while loading. */
    public final void updateViews(boolean showProgress, boolean animate) {
        // For example, an adapter with 0 rounds hides the pager so it takes no space, while one
        // with 4 rounds shows it.
        ViewUtils.setVisibleOrGone(roundsPager, roundsAdapter.getCount() > 0);
        setProgressVisible(showProgress, animate);
    }
}
