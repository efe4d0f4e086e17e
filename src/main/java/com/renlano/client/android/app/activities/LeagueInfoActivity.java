/*
 * Shows the current league: a member list, a prize grid, a title and a timer. When the app service
 * connects, the member adapter gets the image service and the user and league ids, and a loader
 * fetches league info for the first game kind. onLoadFinished fills the adapters and scrolls to
 * the current user, or shows a toast and finishes when the response is missing or invalid.
 * Disconnecting clears what the adapter got from the service. Buttons open previous-week results,
 * the rules, or a tapped member's profile.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;
import com.renlano.client.android.views.TimerView;

import java.util.List;

import unnamed.ActivityProgressHelper;
import unnamed.AppService3;
import unnamed.IntentFactory;
import unnamed.ImageService;
import unnamed.ItemsMessage;
import unnamed.LeagueInfoLoader;
import unnamed.LeagueMember;
import unnamed.MembersListAdapter;
import unnamed.PhraseAdapter;
import unnamed.UiUtils;
import unnamed.UserCareerService;
import unnamed.ViewUtils;

public class LeagueInfoActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks,
        AdapterView.OnItemClickListener {
    public MembersListAdapter membersAdapter;
    public ListView membersListView;
    public PhraseAdapter prizesAdapter;
    public TimerView leagueTimer;

    @Override
    public final void onAppServiceConnected(AppService3 abstractService) {
        super.onAppServiceConnected(abstractService);

        // A RemoteException skips the remaining adapter assignments, but the loader below still
        // starts.
        try {
            ImageService imageService = abstractService.getImageService();
            membersAdapter.setImageService(imageService);
            membersAdapter.userId = abstractService.getUserId();
            membersAdapter.leagueId = abstractService.getLeagueId();
        } catch (RemoteException ex) {
        }
        // Progress shows until onLoadFinished hides it.
        setProgressVisible(true, false);
        ActivityProgressHelper.startLoader(this, this);
    }

    @Override
    public final void onServiceDisconnected() {
        membersAdapter.setImageService(null);
        membersAdapter.userId = null;
        membersAdapter.leagueId = null;
        super.onServiceDisconnected();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.league_info);

        findClickableView(R.id.btn_prev_week);
        findClickableView(R.id.btnShowLeagueRules);
        setProgressVisible(true, false);

        // The adapter starts with the current user id. Its userId is replaced by the service's
        // value once the service connects.
        membersAdapter = new MembersListAdapter(this, getCurrentUserId(), R.layout.league_members_list_row);

        membersListView = (ListView) findViewById(R.id.membersList);

        // Attach the adapter to a ListView
        membersListView.setAdapter(membersAdapter);
        membersListView.setOnItemClickListener(this);

        prizesAdapter = new PhraseAdapter(this, R.layout.league_prize_table_row, 1);
        GridView prizesGridView = (GridView) findViewById(R.id.leaguePrizesList);
        prizesGridView.setAdapter(prizesAdapter);

        leagueTimer = (TimerView) findViewById(R.id.leageTimer);
    }

    @Override
    public final Loader onCreateLoader(int loaderId, Bundle args) {
        // Only the first game kind is loaded. An empty id array throws here.
        int gameKindId = app.getGameKindsIds()[0];
        return new LeagueInfoLoader(this, appService, gameKindId, false);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        IUserLeagueResponse uur = (IUserLeagueResponse) result;
        ActivityProgressHelper.finishLoader(this, loader, uur);
        setProgressVisible(false, true);
        // A null result, or a header that UserCareerService rejects, ends the screen with a long
        // toast instead of showing data.
        if ((uur == null) || !UserCareerService.isValid(((ItemsMessage) uur.message).header)) {
            int errMsgId = R.string.league_info_toast_league_info_receive_err;
            UiUtils.makeToast(this, getResources().getText(errMsgId), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        ItemsMessage message = (ItemsMessage) uur.message;
        List<LeagueMember> members = message.items;
        // The league body is set on the adapter before its items, so rows can use it when the new
        // list arrives.
        membersAdapter.leagueInfo = message.body;
        membersAdapter.notifyDataSetChanged();
        membersAdapter.setItems(members);
        // just set new list of data
        prizesAdapter.setItems(message.body.prizes);

        ViewUtils.setTextOrHide((TextView) findViewById(R.id.title), message.body.title);
        leagueTimer.setTime(message.timestamp, true);

        // scroll to user
        for (int i = 0; i < members.size(); i++) {
            LeagueMember user = members.get(i);
            if (user.userId == getCurrentUserId()) {
                ViewUtils.setSelectionWhenLaidOut(membersListView, i);
                break;
            }
        }
    }

    /**
     * The adapters keep the last loaded data, so a reset needs no cleanup.
     */
    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_prev_week) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_LEAGUE_PREV_WEEK_RESULTS"));
        } else if (viewId == R.id.btnShowLeagueRules) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_LEAGUE_RULES"));
        } else {
            // Other ids go to the base activity's click handling.
            super.onClick(v);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Each list item is a LeagueMember. Its id is passed as the long "userId" extra to the
        // profile screen.
        LeagueMember user = (LeagueMember) adapterView.getItemAtPosition(i);
        long userId = user.userId;
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
