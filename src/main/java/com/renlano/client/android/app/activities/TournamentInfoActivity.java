/*
 * Shows one tournament and keeps it current through the tournament service. onCreate takes the id
 * from the intent. When the service binds and a TournamentInfoLoader is present, the loader is
 * subscribed to tournament events on a background thread, and it is unsubscribed on disconnect.
 * The update methods redraw parts of the page from the loader's latest TournamentInfoMessage: the
 * title, the open-table button, the status, the prizes, and the player count and list. They
 * therefore need tournamentLoader set before they run.
 */
package com.renlano.client.android.app.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TournamentInfoView;

import unnamed.AppService3;
import unnamed.ConfigResolver;
import unnamed.ITournamentService;
import unnamed.MemberInfoMessage;
import unnamed.TournamentInfoLoader;
import unnamed.TournamentInfoMessage;
import unnamed.ViewUtils;

/**
 * A tournament's page by its id ("tournamentId", from the tournaments list, a deep link or a
 * notification): a TournamentInfoLoader shows it and follows the tournament's events while the
 * service is bound; its button opens the tournament's table once the games have begun. Screens
 * that show a career tournament's page extend it.
 */
public class TournamentInfoActivity extends BaseAppServiceActivity {
    /** the tournament status from which the games begin */
    public static final int STATUS_STARTED = 5;

    /** 0 when the screen was opened for a career tournament rather than a tournament id */
    public long tournamentId;
    /** the pending "open the tournament's table" request; replaced by each new one */
    public ConfigResolver tournamentResolver;
    /** Loads the rounds of the round type last asked for; a finished one is replaced. */
    public AsyncTask loadTask;

    /** The tournament page's views, set by the TournamentInfoLoader that shows the page. */
    public ViewPager roundsPager;
    public ListView playersView;
    public TextView startTimeView;
    public TextView tournamentIdView;
    public TournamentInfoView rulesPanel;
    /** shows the tournament page; null while the screen shows none */
    public TournamentInfoLoader tournamentLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0.
        tournamentId = getIntent().getLongExtra("tournamentId", 0L);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // Read once into a local, so the background task subscribes the loader present now even if
        // the field changes later; with no loader nothing is subscribed.
        TournamentInfoLoader loader = tournamentLoader;
        if (loader != null) {
            // the subscription waits for the server's answer: off the UI thread
            app.runInBackground(() -> {
                try {
                    ITournamentService service = appService.getTournamentService();
                    if (service != null) {
                        service.subscribeForTournamentEvents(loader);
                    }
                } catch (RemoteException e) {
                    Log.w("TournamentInfoActivity", "Can't follow the tournament", e);
                }
            });
        }
    }

    @Override
    public void onServiceDisconnected() {
        try {
            // Unsubscribing needs the loader, a bound service and a tournament service; the
            // tournament service is fetched again for the call, and a RemoteException is ignored
            // so the base disconnect still runs.
            if (tournamentLoader != null && appService != null && appService.getTournamentService() != null) {
                appService.getTournamentService().unsubscribeForTournamentEvents(tournamentLoader);
            }
        } catch (RemoteException e) {
        }
        super.onServiceDisconnected();
    }

    public static PagerAdapter getAdapter(ViewPager pager) {
        return pager.getAdapter();
    }

    /** The players list shows once the tournament has one. */
    public void updatePlayersView() {
        // The players list is hidden while its adapter is empty and shown otherwise; it needs an
        // adapter set.
        ViewUtils.setVisibleOrGone(playersView, !playersView.getAdapter().isEmpty());
    }

    /** The screen's title names the tournament shown. */
    public void updateHeader() {
        setTitle(tournamentInfo().name);
    }

    /** Its table opens once the tournament has started. */
    public void updateButtons() {
        // Enabled from status 5 upward: status 4 leaves the button disabled, and status 6 enables
        // it.
        findViewById(R.id.btnOpenTable).setEnabled(tournamentInfo().status >= STATUS_STARTED);
    }

    /** One line for each member that won a prize: its place, nick and prize. */
    public void updatePrizesView() {
        StringBuilder text = new StringBuilder();
        // Members come in the map's value order, not sorted by rank; only members with a result
        // and a prize above 0 give a line.
        for (MemberInfoMessage member : tournamentLoader.tournamentInfo.members.values()) {
            if (member.hasResult && member.result.prize > 0) {
                // A newline goes before every line but the first; for example, rank 1 nick A prize
                // 100 followed by rank 2 nick B prize 50 gives "1. A 100" and "2. B 50" on two
                // lines.
                text.append(text.length() > 0 ? "\n" : "").append(member.result.rank).append(". ")
                        .append(member.nick).append(' ').append(member.result.prize);
            }
        }
        ViewUtils.setTextOrHideById(getWindow().getDecorView(), R.id.tournamentPrizes, text.toString());
    }

    /** The places taken of those the tournament seats, e.g. "5/8". */
    public View createProfileInfoView() {
        TextView view = new TextView(this);
        // The first number counts the members the loader holds and the second is the tournament's
        // playersNum; for example, 5 members of 8 fills the places text with 5 and 8.
        view.setText(getString(R.string.tournaments_list_places, tournamentLoader.tournamentInfo.members.size(), tournamentInfo().playersNum));
        return view;
    }

    /** Its stage: registration while the tournament fills, playing once it has started. */
    public void updateTournamentStatus(ITournamentInfo info) {
        // Takes the status from the info passed in, not from the loader, and uses the same
        // threshold as the open-table button.
        ViewUtils.setTextById(getWindow().getDecorView(), R.id.tournamentStatus,
                getString(info.message.status >= STATUS_STARTED ? R.string.tournament_status_started : R.string.tournament_status_registration));
    }

    /** the tournament the page shows, as the service last sent it */
    private TournamentInfoMessage tournamentInfo() {
        // Dereferences tournamentLoader, so callers must run only while a loader is set.
        return tournamentLoader.tournamentInfo.message;
    }
}
