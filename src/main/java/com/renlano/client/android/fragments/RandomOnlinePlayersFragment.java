/*
 * Shows online players fetched from the game service. Once the app service connects, the adapter
 * gets the image service and loader 0 starts; its OnlinePlayersLoader asks the service in the
 * background, and onLoadFinished refills the adapter. A tap goes through onItemClick2 to
 * onPlayerClick, which subclasses may override; here it opens the profile screen.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.ArrayList;

import unnamed.AppService3;
import unnamed.GameActionsService;
import unnamed.IntentFactory;
import unnamed.PlayerAvatarAdapter;
import unnamed.ItemMessage;

/**
 * Some players who are online now, picked at random by the server; a tap opens the player's
 * profile. Loader 0 loads them; restarting it loads another set.
 */
public class RandomOnlinePlayersFragment extends AppServiceListFragment
        implements LoaderManager.LoaderCallbacks<ArrayList> {

    /** how many players one load asks for */
    public static final int PLAYERS_COUNT = 20;

    public PlayerAvatarAdapter playersAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view type 0: rows are IPlayerInfo
        playersAdapter = new PlayerAvatarAdapter(getActivity(), R.layout.online_players_list_row, 0);
        setListAdapter(playersAdapter);
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            // A failure here only leaves the rows without images; loading still starts below.
            playersAdapter.setImageService(appService.getImageService());
        } catch (RemoteException e) {
        }
        // the loader needs the game service, so loading starts once the service is bound
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onServiceDisconnected() {
        playersAdapter.setImageService(null);
        super.onServiceDisconnected();
    }

    @Override
    public final Loader<ArrayList> onCreateLoader(int id, Bundle args) {
        GameActionsService gameService = null;
        try {
            // The service is read once, when the loader is created. With no service, every load
            // yields null.
            if (appService != null) {
                gameService = appService.getGameActionsService();
            }
        } catch (RemoteException e) {
        }
        return new OnlinePlayersLoader(getActivity(), gameService);
    }

    @Override
    public final void onLoadFinished(Loader<ArrayList> loader, ArrayList players) {
        // Clearing first makes each load replace the previous set; a null result leaves the list
        // empty but still shown.
        playersAdapter.clear();
        if (players != null) {
            playersAdapter.addAll(players);
        }
        setListShown(true, isResumed());
    }

    @Override
    public final void onLoaderReset(Loader<ArrayList> loader) {
        // Drops the rows that came from data the loader no longer provides.
        playersAdapter.clear();
    }

    @Override
    public final void onItemClick2(AdapterView l, int position) {
        ItemMessage player = (ItemMessage) ((IPlayerInfo) l.getItemAtPosition(position)).message;
        onPlayerClick(player.userId, player.nick);
    }

    /** Opens the player's profile. */
    public void onPlayerClick(long userId, String nick) {
        // Only the id goes into the intent; the nick serves overrides such as the picker.
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /** Asks the game service for the players in the background; null when it can't. */
    public static final class OnlinePlayersLoader extends AsyncTaskLoader<ArrayList> {
        public final GameActionsService gameService;

        public OnlinePlayersLoader(Context context, GameActionsService gameService) {
            // The nested class is static, so the loader holds no reference to the fragment.
            super(context);
            this.gameService = gameService;
        }

        @Override
        public final void onStartLoading() {
            // Every start forces a fresh load instead of delivering a cached result, so a new
            // random set is fetched each time.
            forceLoad();
        }

        @Override
        public final ArrayList loadInBackground() {
            // Runs off the UI thread. A missing service and a RemoteException both give null,
            // which onLoadFinished shows as an empty list.
            if (gameService == null) {
                return null;
            }
            try {
                return gameService.getRandomOnlinePlayers(PLAYERS_COUNT);
            } catch (RemoteException e) {
                return null;
            }
        }
    }
}
