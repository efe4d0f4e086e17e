/*
 * Shows a tournament's play-off table, with the tournament id taken from the fragment arguments.
 * onCreateView builds the scene, restores the selected mini game from preferences, shows the
 * client's chips value and creates the layout holder and the initializer. onAppServiceConnected
 * takes the career and tournament services, posts a refresh with 1 and hands the services to every
 * career level holder; onServiceDisconnected undoes this in the same order, posting the refresh
 * with 0. Client-state changes are passed to the UI thread. initWhenReady runs its setup task now
 * if the initializer is ready, and otherwise stores it there.
 */
package com.renlano.client.android.app.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.RadioGroupExtended;
import com.renlano.client.android.views.TimerView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionRunnable2;
import unnamed.ActiveScene;
import unnamed.AppService3;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.CareerLevelListHolder;
import unnamed.DispatchRunnable5;
import unnamed.GameFlowManager;
import unnamed.ICareerService;
import unnamed.ITournamentService;
import unnamed.LayoutHolder;
import unnamed.ParamUtils;
import unnamed.PlayOffGroup;
import unnamed.PlayOffPlayer;
import unnamed.PlayOffTableCallbacks;
import unnamed.PlayOffTableInitializer;
import unnamed.PlayOffTableRefresher;
import unnamed.PlayerAvatarAdapter;
import unnamed.RegistrationProgressHandler;
import unnamed.ResultSceneFragment;
import unnamed.StringUtils;
import unnamed.TournamentInfoMessage;
import unnamed.ViewCreatedListener;
import unnamed.ViewUtils;

public class PlayOffTableFragment extends AppServiceFragment implements BackButtonListener, PlayOffTableCallbacks {

    public static final int DEFAULT_VALUE = 0;
    public long tournamentId;
    public ActiveScene playOffHolder;
    public ViewGroup contentView;
    public View emptyView;
    public TextView timerLabel;
    public TextView dateLabel;
    public TextView subtitleView;
    public MiniGameFragment firstMiniGame;
    public MiniGameFragment secondMiniGame;
    public RadioGroupExtended miniGameSelector;
    public RegistrationProgressHandler refreshTask;
    public ITournamentService tournamentInfoService;
    public ICareerService careerService;
    public PlayOffTableInitializer pendingActions;
    /** The table's layout and its group views, shared with pendingActions. */
    public LayoutHolder layoutHolder;
    public PlayerAvatarAdapter dataHolder;
    public ViewCreatedListener viewCreatedListener;
    /**
     * The flow manager with tag "PO" schedules the setup task built in initWhenReady.
     */
    public final GameFlowManager gameFlowManager = new GameFlowManager("PO");

    /**
     * The id stored here is read back in onCreate, before super.onCreate.
     */
    public static PlayOffTableFragment newInstance(long tournamentId) {
        PlayOffTableFragment fragment = new PlayOffTableFragment();
        Bundle args = new Bundle();
        args.putLong("tournamentId", tournamentId);
        fragment.setArguments(args);
        return fragment;
    }

    public final void updateTitle() {
        // Both are set only after the service connects, so the call from onCreateView does nothing
        // until then.
        if (careerService != null && refreshTask != null) {
            ITournamentInfo tournamentInfo = refreshTask.tournamentInfo;
            // A round above 1 counts as iterated: round 2 selects playoff_table_title and round 1
            // the simple title, each formatted with the game name.
            boolean isIterated = ParamUtils.getInteger("compositetournamentround", ((TournamentInfoMessage) tournamentInfo.message).attributes).intValue() > 1;
            String tournamentUnifiedId = ParamUtils.getString("compositetournamentname", ((TournamentInfoMessage) tournamentInfo.message).attributes);
            ICareerTournamentData tournamentData = null;
            try {
                // If the remote call fails, tournamentData stays null and the title is formatted
                // with a null game name.
                tournamentData = careerService.getTournamentData(tournamentUnifiedId);
            } catch (RemoteException ignored) {
            }
            String gameName = (tournamentData != null) ? tournamentData.getTournament().name : null;
            String title = getString(isIterated ? R.string.playoff_table_title : R.string.playoff_table_simple_title, gameName);
            ViewUtils.setTextSafe((TextView) contentView.findViewById(R.id.po_toolbar_title), title);
        }
    }

    /**
     * Counts players whose userId is positive; for ids 5, 0 and 12 the result is 2, and an empty
     * group gives 0.
     */
    public static int countActivePlayers(PlayOffGroup round) {
        int counter = 0;
        for (PlayOffPlayer player : (List<PlayOffPlayer>) round.players) {
            if (player.userId > 0) counter++;
        }
        return counter;
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        try {
            careerService = appService.getCareerService();
            // Created on the first connection only and reused after reconnects, so it keeps its
            // tournamentInfo for updateTitle.
            if (refreshTask == null) {
                refreshTask = new RegistrationProgressHandler(this, tournamentId, 1);
            }
            tournamentInfoService = appService.getTournamentService();
            postRunnable(new PlayOffTableRefresher(this, tournamentInfoService, 1));

            // pendingActions is created in onCreateView, so this loop relies on the view having
            // been created before the service connects.
            for (CareerLevelListHolder levelListHolder : (Collection<CareerLevelListHolder>) ((HashMap) pendingActions.holders).values()) {
                levelListHolder.setServices(appService);
            }
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onClientStateChanged(Object data, String requestType) {
        // Passes the request type and data to the UI thread with code 9 instead of handling them
        // on the calling thread.
        runOnUiThread(new DispatchRunnable5(this, requestType, data, 9));
    }

    @Override
    public final void onCheckedChanged(int miniGameId) {
        // Any other id, for example no check at all, hides both mini games and clears the
        // subtitle.
        boolean isFirstSelected = (miniGameId == R.id.mini_game_1_btn);
        boolean isSecondSelected = (miniGameId == R.id.mini_game_2_btn);
        ViewUtils.setVisibleOrGone(firstMiniGame.getView(), isFirstSelected);
        ViewUtils.setVisibleOrGone(secondMiniGame.getView(), isSecondSelected);
        ViewUtils.setTextSafe(subtitleView, isFirstSelected ? firstMiniGame.getGameName() :
                (isSecondSelected ? secondMiniGame.getGameName() :
                        null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tournamentId = getArguments().getLong("tournamentId");
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"InflateParams", "RtlHardcoded"})
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("PlayOffTableFragment", "initPlayOffTableFragment: onCreateView");
        View view = inflater.inflate(R.layout.po_frame, container, false);
        Context context = view.getContext();

        contentView = view.findViewById(R.id.scenes_holder);
        // The play-off layout is built as a scene inside the scenes holder, and all later lookups
        // search that scene's view.
        playOffHolder = MegaBonusActivity.createScene(contentView, R.layout.play_off, context);
        View playOffTable = playOffHolder.view;
        dateLabel = playOffTable.findViewById(R.id.card_date_text);
        subtitleView = playOffTable.findViewById(R.id.po_toolbar_subtitle);

        firstMiniGame = (MiniGameFragment)getFragmentManager().findFragmentById(R.id.PlayOffTableFragmentFirstMiniGame);
        secondMiniGame = (MiniGameFragment)getFragmentManager().findFragmentById(R.id.PlayOffTableFragmentSecondMiniGame);
        miniGameSelector = playOffTable.findViewById(R.id.mini_game_selection_view);
        miniGameSelector.setOnCheckedChangeListener(this);
        // A stored id that does not resolve to a RadioButton inside the selector falls back to the
        // first mini game button.
        int defaultCheckedId = getBaseApplication().prefs.getInt("key_current_mini_game", R.id.mini_game_1_btn);
        if (!(miniGameSelector.findViewById(defaultCheckedId) instanceof RadioButton)) {
            defaultCheckedId = R.id.mini_game_1_btn;
        }
        miniGameSelector.check(defaultCheckedId);

        CareerInfo careerInfo = getBaseApplication().getClientState();
        // Registered here and removed in onDestroy; onClientStateChanged receives the changes.
        careerInfo.addListener(this);
        long currentDate = careerInfo.chips;
        dateLabel.setText(StringUtils.numberFormat.format(currentDate));
        // The raw chips value is kept in the tag next to its formatted text.
        dateLabel.setTag(currentDate);

        layoutHolder = new LayoutHolder(playOffTable);
        pendingActions = new PlayOffTableInitializer(this, view);

        timerLabel = playOffTable.findViewById(R.id.po_timer);
        TimerView timerView = playOffTable.findViewById(R.id.card_score_text);
        timerView.setTimerLabel(timerLabel);

        playOffHolder.enterAction = new ActionRunnable2(this, 18);

        emptyView = playOffTable.findViewById(R.id.po_stub);
        // Called again after the views exist; it sets the title only when the services are already
        // connected.
        updateTitle();
        return view;
    }

    @Override
    public final void onDestroy() {
        getBaseApplication().getClientState().removeListener(this);
        super.onDestroy();
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public final void onPause() {
        // The checked button is saved on every pause and restored in onCreateView through the same
        // key.
        getBaseApplication().prefs.edit().
                putInt("key_current_mini_game", miniGameSelector.checkedId).
                apply();
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewCreatedListener != null) {
            // The listener receives the play-off scene view, not the root view that onCreateView
            // returned.
            viewCreatedListener.onViewCreated(playOffHolder.view);
        }
    }

    @Override
    public final void onServiceDisconnected() {
        careerService = null;
        // The refresher is built while tournamentInfoService is still set, so it must come before
        // that field is cleared.
        if (refreshTask != null) postRunnable(new PlayOffTableRefresher(this, tournamentInfoService, 0));
        tournamentInfoService = null;

        for (CareerLevelListHolder levelListHolder : (Collection<CareerLevelListHolder>) ((HashMap) pendingActions.holders).values()) {
            levelListHolder.setServices(null);
        }

        appService = null;
    }

    public final void initWhenReady(Bundle savedInstanceState, Runnable enterScene) {
        Log.d("PlayOffTableFragment", "initPlayOffTableFragment: 3");
        PlayOffTableInitializer initializer = this.pendingActions;
        PlayOffTableFragment fragment = (PlayOffTableFragment) initializer.fragment;
        // The task holds the saved state and the enter-scene runnable until it runs.
        ResultSceneFragment initTask = new ResultSceneFragment(fragment, savedInstanceState, enterScene);
        // run now if the initializer is ready, otherwise keep it for later
        if (initializer.ready) {
            // The task is scheduled at once and is not stored, so pendingInit is left as it was.
            fragment.gameFlowManager.schedule(initTask, true, 1);
            return;
        }
        // A later task replaces any stored one; only the last task waits for the initializer.
        initializer.pendingInit = initTask;
    }
}
