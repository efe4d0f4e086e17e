/*
 * Maps the intent's kind to a code and, while bound, subscribes this activity to the tournament
 * service's list events with it. Updates and removals arrive through the listener methods and are
 * applied on the UI thread, matched to rows by tournament id with find. Each row shows the
 * tournament's name and the places taken of the total. A tap opens the info screen by id alone.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.Arrays;

import unnamed.AppService3;
import unnamed.ITournamentService;
import unnamed.IntentFactory;
import unnamed.TournamentListEventsListener;
import unnamed.ViewUtils;

/**
 * The tournaments of one kind ("tournamentKind": sng, mtt or jackpot) as the server lists them,
 * kept current while the screen is bound. A tap opens the tournament.
 */
public class TournamentsListActivity extends BaseAppServiceActivity
        implements AdapterView.OnItemClickListener, TournamentListEventsListener {
    /** the kinds in the order of their codes, 1 to 3, which select the list on the server */
    public static final String[] KINDS = {"sng", "mtt", "jackpot"};

    public int kindCode;
    public ITournamentService tournamentService;
    public ArrayAdapter<ITournamentInfo> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournaments_list);
        // indexOf gives -1 for an unknown or missing extra, so the code is 0; for example, "mtt"
        // is at index 1, giving 2.
        kindCode = Arrays.asList(KINDS).indexOf(getIntent().getStringExtra("tournamentKind")) + 1;
        // an unknown kind lists them all
        adapter = new ArrayAdapter<ITournamentInfo>(this, R.layout.tournaments_list_row, R.id.tournamentName) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super fills tournamentName from the item's toString, and the lines below
                // overwrite it with the real name.
                View row = super.getView(position, convertView, parent);
                ITournamentInfo info = getItem(position);
                ViewUtils.setTextById(row, R.id.tournamentName, info.message.name);
                // For example, 3 members in a 6-player tournament fill the places text with 3 and
                // 6.
                ViewUtils.setTextById(row, R.id.tournaments_count,
                        getString(R.string.tournaments_list_places, info.members.size(), info.message.playersNum));
                return row;
            }
        };
        ListView list = (ListView) findViewById(R.id.tournamentsList);
        // The empty view shows whenever the adapter has no rows, including before the first event.
        list.setEmptyView(findViewById(android.R.id.empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        // Loading shows only until the service binds.
        setProgressVisible(true, false);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            tournamentService = appService.getTournamentService();
            if (tournamentService != null) {
                tournamentService.subscribeForTournamentListEvents(this, 0, kindCode, null);
            }
        } catch (RemoteException e) {
        }
        // Turned off right after subscribing, whether or not any tournament has arrived yet.
        setProgressVisible(false, true);
    }

    @Override
    public void onServiceDisconnected() {
        try {
            if (tournamentService != null) {
                // Ends the subscription made in onAppServiceConnected before the field is cleared.
                tournamentService.unsubscribeForTournamentListEvents();
            }
        } catch (RemoteException e) {
        }
        tournamentService = null;
        super.onServiceDisconnected();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
        intent.putExtra("tournamentId", adapter.getItem(position).getId());
        startActivity(intent);
    }

    /** A tournament already listed keeps its place. */
    @Override
    public final void onTournamentUpdated(ITournamentInfo tournamentInfo) {
        runOnUiThread(() -> {
            // Removing and inserting at the same position keeps the order, so a tournament at row
            // 2 stays at row 2; an id not yet listed goes to the end.
            int position = find(tournamentInfo.getId());
            if (position >= 0) {
                adapter.remove(adapter.getItem(position));
                adapter.insert(tournamentInfo, position);
            } else {
                adapter.add(tournamentInfo);
            }
        });
    }

    @Override
    public final void onTournamentRemoved(long tournamentId) {
        runOnUiThread(() -> {
            // An id not listed is ignored.
            int position = find(tournamentId);
            if (position >= 0) {
                adapter.remove(adapter.getItem(position));
            }
        });
    }

    @Override
    public final void onUnsubscribed() {
    }

    /** Called in this process only: there is no binder. */
    @Override
    public final IBinder asBinder() {
        return null;
    }

    private int find(long tournamentId) {
        // A linear scan by id, which runs only inside the UI-thread runnables, so the adapter does
        // not change during it.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getId() == tournamentId) {
                return i;
            }
        }
        return -1;
    }
}
