/*
 * Runs a two-seat checkers-and-dice table screen. It builds the board, seats, smile and phrase
 * pickers and settings toggles, then turns game-service callbacks into board, seat, panel and
 * dialog updates. onCreate reads table settings and seat layouts from the arguments and an XML
 * resource, onCreateView builds the board controller inside a GammonGameStateRestorer, and
 * onViewCreated wires the settings toggles; onDestroy removes the timer listener and the
 * preference registration again. onGameAction, onPlaceAction and onSeatsUpdated route action names
 * either to immediate view changes or to tasks scheduled on gameFlowManager. The restorer's
 * partyId is the shared marker of a running party, read by canLeaveTable, updateWaitingState and
 * the back button, and the user's moves arrive through applyHumanMove and leave through makeMove
 * and sendGameRequest.
 */
package com.renlano.client.android.app.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.GammonApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.BoardState;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IMovesHistory;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.SizeAdjustingTextView;
import com.renlano.client.android.views.SizeAdjustingToggleButton;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.ActionHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.BoardColors;
import unnamed.CardCatalog;
import unnamed.ChatManager;
import unnamed.ChatPresenter;
import unnamed.CheckerSprites;
import unnamed.CommonUtils2;
import unnamed.ConfirmDialog;
import unnamed.DelayedTask;
import unnamed.DetailMessage;
import unnamed.DismissClickListener;
import unnamed.EmptyViewAdapter;
import unnamed.GameActionTask;
import unnamed.GameActionsService;
import unnamed.GameDialogClickListener;
import unnamed.GameEventTask;
import unnamed.GameRequestTask;
import unnamed.GameResult;
import unnamed.GameSessionActions;
import unnamed.GameState;
import unnamed.GammonBoardController;
import unnamed.GammonGameStateRestorer;
import unnamed.GammonPlayerSeatView;
import unnamed.GammonTimerListener;
import unnamed.HumanMoveItem;
import unnamed.ICareerService;
import unnamed.InitTableTask;
import unnamed.MiscUtils;
import unnamed.MoveType;
import unnamed.MultiTypeHandler;
import unnamed.OpponentGaveUpTask;
import unnamed.ParamUtils;
import unnamed.PhraseAdapter;
import unnamed.PickerPopup;
import unnamed.PlayerAvatarAdapter;
import unnamed.PlayerReadyTask;
import unnamed.PopupDismissListener;
import unnamed.RegistrationProgressHandler;
import unnamed.SeatPlace;
import unnamed.SettingsListener;
import unnamed.SettingsToggleClickListener;
import unnamed.SoundManager2;
import unnamed.SoundTask;
import unnamed.StringUtils;
import unnamed.TableData;
import unnamed.TimerType;
import unnamed.TournamentInfoMessage;
import unnamed.TournamentListenerTask;
import unnamed.TournamentStage;
import unnamed.UiActionRunnable;
import unnamed.UiUtils;
import unnamed.ViewUtils;
import unnamed.XmlUtils;

/**
 * A GameFragment whose seats are all GammonPlayerSeatView objects made by createSeat, which is why
 * every seat getter here can cast its result to that type.
 */
public class GammonGameFragment extends GameFragment {

    private static final String TAG = "GammonGameFragment";

    /**
     * Finds brace-wrapped placeholders lazily: in "a {x} b {y}" it yields group 1 "x" and then
     * "y", rather than one greedy match "x} b {y".
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{(.+?)\\}");
    public static final Pattern COMMON_RESOURCE_PATTERN = Pattern.compile("^@common\\/(\\w+)");

    /**
     * Created anew in each onCreateView; it holds the board controller, the timer manager and
     * partyId. It is null until the first view exists, which canLeaveTable checks for.
     */
    public GammonGameStateRestorer restorer;
    /**
     * Builds and shows the action panels: panel 1 holds the user's move buttons, 3 the spectator
     * actions and 5 the quorum actions. It is created in onViewCreated, so panel calls need the
     * view to exist.
     */
    public ActionHelper actionHelper;
    /**
     * Ties the auto-move and confirm-move toggles to shared preferences; it is registered in
     * onViewCreated and unregistered in onDestroy, which therefore expects the view to have been
     * created.
     */
    public SettingsListener settingsListener;
    /**
     * A sound task whose stream releaseSoundTask stops; null when no such sound is pending.
     */
    public SoundTask soundTask;
    /**
     * Board area; it also supplies the context for loadTableOptions and resolveResourceId, so it
     * must be set before either of them is called.
     */
    public ViewGroup boardContainer;
    public CheckerSprites checkerSprites;
    /**
     * May be missing from the layout, so it is null-checked before use; clicks reach
     * onButtonClicked only when it exists.
     */
    public View smileButton;
    public View phraseButton;
    public TextView titleView;
    public TextView subtitleView;
    public SizeAdjustingTextView yourMoveText;
    /** A dice panel over the board, when one is shown; back hides it before leaving the table. */
    public View dicesView;
    /**
     * Career service fetched on service connection for tournament tables only; updateTitleTexts
     * reads it for the tournament name, and a disconnect clears it.
     */
    public ICareerService careerService;
    /** Set while the user only watches the table: free seats offer no sitting down, and no seat shows "ready". */
    public boolean observerMode;
    /**
     * Read from the "gtype" table parameter in onCreate.
     */
    public int gameType;
    /**
     * Table alias from the table parameters; it keys the per-table JSON options and resources
     * looked up in CardCatalog.
     */
    public String tableAlias;
    /**
     * Phrase strings for the phrase picker, replaced by every seats update; null until the first
     * one arrives.
     */
    public ArrayList phrases;
    /**
     * Added to the restorer's timer manager listeners in onCreateView and removed in onDestroy.
     */
    public GammonTimerListener timerListener;
    /**
     * Tournament registration handler, created on the first service connection and kept across
     * reconnects; its tournamentInfo feeds the tournament title.
     */
    public RegistrationProgressHandler registrationHandler;

    static {
        // Layout table indexed as seatPositions[seatCount][position]: only two-seat tables have
        // entries, with position 0 using seat layout id 1 and position 1 using layout id 2.
        GameFragment.seatPositions = new int[][]{new int[0], new int[0], {1, 2}};
    }

    // *** GameFragment overrides ****

    @Override
    public final GameState createSeat(int place) {
        // Each place gets a GammonPlayerSeatView bound to this fragment, so the casts in the
        // getters below hold for every seat made here.
        return new GammonPlayerSeatView(this, place);
    }

    @Override
    public final GameState getSeat(int seatIndex) {
        return (GammonPlayerSeatView) super.getSeat(seatIndex);
    }

    /**
     * Typed seat lookup used throughout this class; callers here null-check the result before use.
     */
    public final GammonPlayerSeatView getBaseSeat(int seatIndex) {
        return (GammonPlayerSeatView) super.getSeat(seatIndex);
    }

    @Override
    public final GammonPlayerSeatView getSelectedSeat() {
        // The user's own seat, found through selectedSeatIndex; setHumanPlace keeps that index and
        // sets it to -1 when the user stands up.
        return (GammonPlayerSeatView) getSeat(selectedSeatIndex);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        new Handler();
        // The chat presenter and its animator list exist before super.onCreate runs; the party-end
        // case in onGameAction drains that list.
        ChatPresenter chatPresenter = new ChatPresenter();
        chatPresenter.animators = new ArrayList<>();
        this.chatPresenter = chatPresenter;
        // The table argument is required: its proto settings give the table id, seat count,
        // category and parameters used here and across the class.
        tableInfo = (ITableInfo) getArguments().getParcelable("tableInfo");
        TableData tableData = (TableData) tableInfo.proto;
        DetailMessage params = tableData.settings;
        tableId = tableData.tableId;
        seatCount = tableData.maxPlayers;
        "jm".equals(ParamUtils.getString("gamemoney", params.params));
        // A "TOURNAMENT" category switches the title, the back button, the waiting dialog and the
        // ready flow to their tournament forms.
        hasTournament = "TOURNAMENT".equals(params.category);
        ParamUtils.getValue(ParameterMessagesContainer.ParamType.BOOLEAN, "couplegame", params.params);
        if (hasTournament) {
            // The tournament id is read only for tournament tables and later passed to the
            // registration handler.
            tournamentId = ParamUtils.getLong("tournamentid", tableData.settings.params);
        }

        // seat layouts are read from the "places" xml resource
        int placesXmlId = R.xml.places;
        // Seat layouts keyed by placeId; setHumanPlace looks up the ids from seatPositions, plus
        // -1 for the user's own seat.
        SparseArrayCompat seatPlaces = new SparseArrayCompat<>();
        XmlResourceParser parser = getResources().getXml(placesXmlId);
        try {
            // Pull-parser walk, where events 2 and 3 are START_TAG and END_TAG: top-level elements
            // are scanned until an end tag, the first "places" element has each "place" child
            // parsed into the map and every other child skipped with its subtree, and other
            // top-level elements are skipped.
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("places")) {
                    parser.require(2, null, "places");
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("place")) {
                            SeatPlace seatPlace = parseSeatPlace(parser);
                            seatPlaces.put(seatPlace.placeId, seatPlace);
                            continue;
                        }
                        XmlUtils.skip(parser);
                    }
                    parser.require(3, null, "places");
                    // The break ends the outer walk after the first "places" element, so any later
                    // one is not read.
                    break;
                }
                XmlUtils.skip(parser);
            }
        } catch (Exception e) {
        }
        // Any exception from the parser ends the read early, and the places stored up to that
        // point become seatLayouts.
        seatLayouts = seatPlaces;

        DetailMessage detailMessage = ((TableData) tableInfo.proto).settings;
        if (detailMessage != null) {
            String tournamentType = detailMessage.category;
        }
        gameType = ParamUtils.getInteger("gtype", detailMessage.params);
        super.onCreate(savedInstanceState);
        // The chat adapter's callback is set only after super.onCreate has run, since chatAdapter
        // is not created in this method.
        chatAdapter.callback = new MultiTypeHandler(this, 21);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131624284, container, false);

        // tableAlias is set first because loadTableOptions and resolveResourceId below key their
        // lookups on it.
        tableAlias = ParamUtils.getString("tableAlias", ((TableData) tableInfo.proto).settings.params);

        // boardContainer must be assigned before loadTableOptions, which takes its context from
        // it.
        boardContainer = (ViewGroup) view.findViewById(2131429203);
        titleView = (TextView) view.findViewById(2131429196);
        subtitleView = (TextView) view.findViewById(2131429197);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // table options must hold valid colors for tableNameColor and yourMoveOutlineColor.
        int tableNameColor = Color.parseColor(loadTableOptions().optString("tableNameColor"));
        titleView.setTextColor(tableNameColor);
        subtitleView.setTextColor(tableNameColor);

        checkerSprites = new CheckerSprites((CellLayout) view.findViewById(2131427485), tableAlias);

        smileButton = view.findViewById(2131428873);
        if (smileButton != null) {
            smileButton.setOnClickListener(this);
        }

        phraseButton = view.findViewById(2131428872);
        if (phraseButton != null) {
            phraseButton.setOnClickListener(this);
        }

        // Ваш ход
        yourMoveText = (SizeAdjustingTextView) view.findViewById(2131428149); // Текст "ваш ход"
        yourMoveText.setFontGradient(loadTableOptions().optString("yourMoveColor")); // цвет текста

        String yourMoveOutlineColor = loadTableOptions().optString("yourMoveOutlineColor"); // цвет контура

        int outlineColor = Color.parseColor(yourMoveOutlineColor);
        // The text view keeps its own stroke width; only the outline color comes from the table
        // options.
        yourMoveText.setStroke(yourMoveText.strokeWidth, outlineColor);

        timerListener = new GammonTimerListener(this);

        ViewGroup boardContainer = (ViewGroup) view.findViewById(2131429203);
        // The restorer bundles a fresh timer manager, a board controller built on the board area,
        // and the board view whose background is the table's "background" resource.
        GammonGameStateRestorer restorer = new GammonGameStateRestorer();
        ChatManager timer = restorer.timer = new ChatManager();
        restorer.fragment = this;
        restorer.boardController = new GammonBoardController(this, boardContainer);
        restorer.boardView = boardContainer.findViewById(2131429195);
        restorer.boardView.setBackgroundResource(resolveResourceId("background"));

        this.restorer = restorer;

        // The timer listener joins the new timer manager's listener list once; onDestroy removes
        // it from the restorer that is current at that time.
        ArrayList listeners = (ArrayList) timer.listeners;
        if (!listeners.contains(timerListener)) {
            listeners.add(timerListener);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // Stops every running timer by always stopping the first key, so the loop ends only
        // because stopTimer removes that key from timers.
        ChatManager chatManager = restorer.timer;
        SparseArrayCompat timers = (SparseArrayCompat) chatManager.timers;
        while (timers.size() > 0) {
            chatManager.stopTimer(timers.keyAt(0));
        }
        GammonGameStateRestorer restorer = this.restorer;
        ((ArrayList) restorer.timer.listeners).remove(timerListener);
        // Unregisters the preference listener registered in onViewCreated; settingsListener is
        // non-null here only if the view was created.
        SettingsListener settingsListener = this.settingsListener;
        settingsListener.application.prefs.unregisterOnSharedPreferenceChangeListener(settingsListener);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // actionHelper must exist before any panel call, including those made by later action
        // callbacks.
        actionHelper = new ActionHelper(this);
        updateTitleTexts();

        SettingsListener settingsListener = new SettingsListener();
        settingsListener.application = (GammonApplication) getBaseApplication();
        View rootView = getView();
        // Auto-move defaults to on and confirm-move to off when the preference is unset; the index
        // given to SettingsToggleClickListener (0 or 1) tells it which toggle it serves.
        settingsListener.autoMoveButton = (SizeAdjustingToggleButton) rootView.findViewById(2131427528);
        settingsListener.autoMoveButton.setChecked(settingsListener.application.prefs.getBoolean("KEY_SETTINGS_AUTO_MOVE", true));
        settingsListener.autoMoveButton.setOnClickListener(new SettingsToggleClickListener(settingsListener, 0));
        settingsListener.confirmMoveButton = (SizeAdjustingToggleButton) rootView.findViewById(2131427878);
        settingsListener.confirmMoveButton.setChecked(settingsListener.application.prefs.getBoolean("KEY_SETTINGS_CONFIRM_MOVE", false));
        settingsListener.confirmMoveButton.setOnClickListener(new SettingsToggleClickListener(settingsListener, 1));
        // Later preference changes reach the listener until onDestroy unregisters it.
        settingsListener.application.prefs.registerOnSharedPreferenceChangeListener(settingsListener);

        this.settingsListener = settingsListener;

        // The user's own controls start hidden; onSeatsUpdated calls this again with true.
        updateTimerVisibility(false, false);
        View backButton = view.findViewById(2131427660);
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onButtonClicked(int id) {
        if (id == 2131427660) {
            handleBackPressed();
        } else if (id == 2131428873) {
            // The button is disabled before the picker opens, so a second tap cannot stack another
            // popup; re-enabling is left to the PopupDismissListener given to the popup.
            smileButton.setEnabled(false);
            Context context = smileButton.getContext();
            // Smile names come from the card catalog; PickerPopup mode 1 is used for smiles and
            // mode 0 for phrases, with this fragment as the listener for picks.
            ArrayList smiles = CardCatalog.cardNames;
            PickerPopup popup = new PickerPopup(context, 1);
            popup.listener = this;
            View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.pick_smile, new FrameLayout(context), false);
            GridView grid = (GridView) contentView.findViewById(R.id.smilesGrid);
            BaseApplication application = (BaseApplication) context.getApplicationContext();
            PlayerAvatarAdapter adapter = new PlayerAvatarAdapter(
                    application, R.layout.pick_smile_row, 3);
            adapter.imageService = application.getServiceManager();
            adapter.setItems(smiles);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(popup);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // A content view laid out as wrap_content in both directions is measured unconstrained
            // and the popup takes its measured width; any other layout params, or none, leave the
            // popup at wrap_content.
            if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.setWidth(contentView.getMeasuredWidth());
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popup.setContentView(contentView);
            popup.setOnDismissListener(new PopupDismissListener(this, 0));
            ViewUtils.showPopupAnchored(popup, smileButton);
        } else if (id == 2131428872) {
            phraseButton.setEnabled(false);
            Context context = phraseButton.getContext();
            // Phrases come from the last onSeatsUpdated; before one has arrived the adapter is
            // given null.
            ArrayList phraseList = phrases;
            PickerPopup popup = new PickerPopup(context, 0);
            popup.listener = this;
            View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.pick_phrase, new FrameLayout(context), false);
            GridView grid = (GridView) contentView.findViewById(R.id.phrasesGrid);
            EmptyViewAdapter adapter = new PhraseAdapter(
                    (BaseApplication) context.getApplicationContext(), R.layout.pick_phrase_row, 4);
            adapter.setItems(phraseList);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(popup);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.setWidth(contentView.getMeasuredWidth());
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popup.setContentView(contentView);
            popup.setOnDismissListener(new PopupDismissListener(this, 1));
            ViewUtils.showPopupAnchored(popup, phraseButton);
        } else {
            super.onButtonClicked(id);
        }
    }

    @Override
    public final void onGameAction(Bundle stateBundle, String actionName) {
        // Names starting with "BASE_ACTION" are resolved by GameSessionActions and all others by
        // CommonUtils2.actionFromName; either id passes through MiscUtils.decrementChecked before
        // the switch, and codes not listed are ignored.
        Log.i(TAG, "onGameAction(" + actionName + ")");
        // A non-BASE name leaves the code at 0 and takes the else branch; a BASE name that
        // GameSessionActions maps to 0 does too.
        int monopolyActionCode = 0;
        if (actionName.startsWith("BASE_ACTION")) {
            monopolyActionCode = GameSessionActions.toId(actionName);
        }
        if (monopolyActionCode != 0) {
            int gameActionId = MiscUtils.decrementChecked(monopolyActionCode);
            switch (gameActionId) {
                case 2:
                    // Game over: the first result showing a rival who gave up and lost schedules
                    // one OpponentGaveUpTask, and the break stops any second one.
                    ArrayList gameResultList = stateBundle.getParcelableArrayList("KEY_GAME_RESULT_LIST");
                    long userId = getUserId();
                    Iterator iterator = gameResultList.iterator();
                    while (iterator.hasNext()) {
                        GameResult gameResult = (GameResult) ((IGameResult) iterator.next()).proto;
                        if ("giveup".equals(gameResult.reason)
                                && gameResult.userId != userId &&
                                "loose".equals(gameResult.result)) {
                            gameFlowManager.schedule(new OpponentGaveUpTask(this, gameResult), false, 1);
                            break;
                        }
                    }
                    // Board reset: the pending move and turn indicator are cleared and panel 1
                    // removed before the final board state (when the bundle has one), left points
                    // and restorer state are applied.
                    GammonGameStateRestorer stateRestorer = restorer;
                    if (stateRestorer != null) {
                        stateRestorer.boardController.onHumanMoveChanged(null);
                        GammonPlayerSeatView selectedSeat = getSelectedSeat();
                        if (selectedSeat != null) {
                            selectedSeat.setTurnActive(false);
                        }
                        actionHelper.clearPanel(1);
                        stateRestorer = restorer;
                        if (stateBundle.containsKey("KEY_GAME_STATE")) {
                            stateRestorer.boardController.applyBoardState(stateBundle, false, false, null);
                        }
                        restorer.restoreLeavedPoints(stateBundle);
                        restorer.restoreState(stateBundle);
                    }
                    // Tournament tables schedule the ready step for the next game; other tables
                    // schedule table re-initialisation with the results list.
                    if (hasTournament) {
                        gameFlowManager.schedule(new PlayerReadyTask(this), false, 1);
                    } else {
                        ITableInfo tableInfo = this.tableInfo;
                        gameFlowManager.schedule(new InitTableTask(this, tableInfo, gameResultList), false, 1);
                    }
                    break;
                case 6:
                    // Party end: the quorum dialog is hidden, chat animations are drained under
                    // the presenter's lock, panel 1 is removed and partyId is reset.
                    hideDialog(TournamentStage.QUORUM_READY);
                    ChatPresenter chatPresenter = this.chatPresenter;
                    synchronized (chatPresenter) {
                        // Runs as many passes as the list held at the start, always removing index
                        // 0, so three entries give three passes. Each Animator is ended and
                        // cancelled, each ViewPropertyAnimator cancelled, and any other object
                        // simply dropped.
                        for (int i = chatPresenter.animators.size(); i > 0; i--) {
                            Object animatorObj = chatPresenter.animators.remove(0);
                            if (animatorObj instanceof Animator) {
                                ((Animator) animatorObj).end();
                                ((Animator) animatorObj).cancel();
                            } else if (animatorObj instanceof ViewPropertyAnimator) {
                                ((ViewPropertyAnimator) animatorObj).cancel();
                            }
                        }
                    }
                    actionHelper.clearPanel(1);
                    // A partyId of -1 makes canLeaveTable false, so back no longer goes through
                    // the give-up confirmation.
                    restorer.partyId = -1L;
                    break;
                case 5:
                    // A positive partyId marks the party as running; updateWaitingState then hides
                    // the waiting-for-opponent dialog because canLeaveTable is now true.
                    long partyId = stateBundle.getLong("partyId");
                    restorer.partyId = partyId;
                    updateWaitingState();
                    break;
                case 27:
                    // Stops only the restorer timer keyed 4; other timers keep running.
                    restorer.timer.stopTimer(4);
                    break;
                case 26:
                    restorer.restoreTimer(stateBundle);
                    break;
                case 21:
                    // If server time is still before the table's start time, the timeout dialog
                    // shows now with the time left; otherwise a DelayedTask runs in the background
                    // with that start time. Example: start 1000 and server time 400 show the
                    // dialog with 600.
                    Long humanTurnDeadline = ParamUtils.getStartTime(((TableData) tableInfo.proto).settings.params);
                    if (getBaseApplication().getTimeInfo().serverTime < humanTurnDeadline) {
                        showTimeoutDialog(null);
                    } else {
                        getBaseApplication().runInBackground(new DelayedTask(15, this, humanTurnDeadline));
                    }
                    break;
            }
        } else {
            int gameActionId = MiscUtils.decrementChecked(CommonUtils2.actionFromName(actionName));
            switch (gameActionId) {
                case 9:
                    // Codes 9, 10 and 7 schedule a GameActionTask in modes 2, 1 and 0, and codes 6
                    // and 5 a GameEventTask with flag false or true; none of them change views
                    // here.
                    gameFlowManager.schedule(new GameActionTask(this, stateBundle, 2), false, 1);
                    break;
                case 6:
                    gameFlowManager.schedule(new GameEventTask(this, stateBundle, false), false, 1);
                    break;
                case 5:
                    gameFlowManager.schedule(new GameEventTask(this, stateBundle, true), false, 1);
                    break;
                case 8:
                    BoardState boardState = (BoardState) stateBundle.getParcelable("KEY_BOARD_STATE");
                    GammonBoardController boardController = restorer.boardController;
                    // The user's move on the board (picked-up checker, targets) is reset before the
                    // board state is swapped. The history is applied after the checkers are redrawn
                    // from the new state.
                    boardController.humanMoveController.cancelInteraction();
                    boardController.boardState = boardState;
                    boardController.refreshCheckers();
                    // The move counter and history from the same bundle are applied to the
                    // refreshed board, followed by the left points.
                    int moveCounter = stateBundle.getInt("KEY_MOVE_COUNTER");
                    IMovesHistory movesHistory = (IMovesHistory) stateBundle.getParcelable("KEY_MOVE_MOVES_HISTORY");
                    restorer.boardController.applyMovesHistory(movesHistory, moveCounter);
                    restorer.restoreLeavedPoints(stateBundle);
                    break;
                case 10:
                    gameFlowManager.schedule(new GameActionTask(this, stateBundle, 1), false, 1);
                    break;
                case 7:
                    gameFlowManager.schedule(new GameActionTask(this, stateBundle, 0), false, 1);
                    break;
                case 2:
                    applyHumanMove(stateBundle);
                    break;
                case 14:
                    // The toast picks one of two strings by the bundle's local confirm-move flag;
                    // code 11 below does the same for the auto-move flag.
                    int resId = 2131953167;
                    if (stateBundle.getBoolean("KEY_CONFIRM_MOVE_LOCAL")) {
                        resId = 2131953168;
                    }
                    showToast(getString(resId), null);
                    break;
                case 11:
                    int resId1 = 2131953161;
                    if (stateBundle.getBoolean("KEY_AUTO_MOVE_LOCAL")) {
                        resId1 = 2131953162;
                    }
                    showToast(getString(resId1), null);
                    break;
            }
        }
    }

    @Override
    public final void onPlaceAction(Bundle stateBundle, String actionName) {
        // The seat is found by the bundle's placeNumber; an unknown place ends handling before the
        // action name is parsed.
        Log.i(TAG, "onPlaceAction(" + actionName + ")");
        int placeNumber = stateBundle.getInt("placeNumber");
        GammonPlayerSeatView playerSeat = getBaseSeat(placeNumber);
        if (playerSeat == null) { // игрока, выполнившего действие, мы не нашли в seats
            return;
        }
        int seatNumber = playerSeat.placeNumber;
        int monopolyActionCode = 0;
        if (actionName.startsWith("BASE_ACTION")) {
            monopolyActionCode = GameSessionActions.toId(actionName);
        }
        if (monopolyActionCode != 0) {
            int gameActionId = MiscUtils.decrementChecked(monopolyActionCode);
            if (gameActionId == 7) {
                // Timer start and stop on the seat: the bundle's timer type picks the seat timer,
                // and stop uses the type's number as the key.
                playerSeat.updateTimer((TimerType) stateBundle.getSerializable("timerType"), stateBundle);
                return;
            }
            if (gameActionId == 8) {
                int timerCode = ((TimerType) stateBundle.getSerializable("timerType")).number;
                playerSeat.timerManager.stopTimer(timerCode);
                return;
            }
            if (gameActionId == 9) {
                // The status text is redrawn only when the sit-out flag really changes; a repeat
                // with the same value does nothing.
                boolean sitOut = stateBundle.getBoolean("isSitOut");
                if (playerSeat.sitOut != sitOut) {
                    playerSeat.sitOut = sitOut;
                    playerSeat.updateStatusText();
                }
                return;
            }
            if (gameActionId == 11) {
                // The seat is marked ready once; when it is the user's own seat, quorum panel 5 is
                // cleared and any pending sound stopped.
                if (!playerSeat.ready) {
                    playerSeat.ready = true;
                    playerSeat.updateStatusText();
                }
                if (placeNumber == selectedSeatIndex) {
                    actionHelper.clearPanel(5);
                    releaseSoundTask();
                }
                return;
            }
            switch (gameActionId) {
                // Updating or freeing a seat both re-check the waiting dialog, since whether any
                // seat holds a player may have changed.
                case 16:
                    playerSeat.update(stateBundle);
                    updateWaitingState();
                    return;
                case 17:
                    playerSeat.setFree(true);
                    updateWaitingState();
                    return;
                case 18:
                    break;
                // The user sat at this seat: it becomes the selected seat, and if the quorum
                // dialog is up, quorum panel 5 is shown again for it.
                case 19:
                    setHumanPlace(seatNumber);
                    if (currentDialog == TournamentStage.QUORUM_READY) {
                        ActionHelper helper = actionHelper;
                        helper.showPanel(5, helper.quorumActions);
                    }
                    playerSeat.setFree(false);
                    return;
                // The user stood up: no own seat remains, spectator panel 3 is shown, sound stops
                // and the seat is shown as free.
                case 20: {
                    setHumanPlace(-1);
                    ActionHelper helper = actionHelper;
                    helper.showPanel(3, helper.spectatorActions);
                    releaseSoundTask();
                    playerSeat.setFree(true);
                    return;
                }
                default: {
                    // Unmatched codes are logged by name using the table below, with "null" for
                    // codes outside 1..32.
                    String actionName2;
                    switch (monopolyActionCode) {
                        case 1:
                            actionName2 = "BASE_ACTION_ON_PLAYER_GAME_OVER";
                            break;
                        case 2:
                            actionName2 = "BASE_ACTION_ON_GAME_STARTED";
                            break;
                        case 3:
                            actionName2 = "BASE_ACTION_ON_GAME_OVER";
                            break;
                        case 4:
                            actionName2 = "BASE_ACTION_ON_MATCH_STARTED";
                            break;
                        case 5:
                            actionName2 = "BASE_ACTION_ON_MATCH_FINISHED";
                            break;
                        case 6:
                            actionName2 = "BASE_ACTION_ON_PARTY_STARTED";
                            break;
                        case 7:
                            actionName2 = "BASE_ACTION_ON_PARTY_FINISHED";
                            break;
                        case 8:
                            actionName2 = "BASE_ACTION_ON_TIMER_STARTED";
                            break;
                        case 9:
                            actionName2 = "BASE_ACTION_ON_TIMER_STOPPED";
                            break;
                        case 10:
                            actionName2 = "BASE_ACTION_ON_SPECTATOR_SAT";
                            break;
                        case 11:
                            actionName2 = "BASE_ACTION_ON_SPECTATOR_STOOD_UP";
                            break;
                        case 12:
                            actionName2 = "BASE_ACTION_ON_SPECTATOR_IS_READY";
                            break;
                        case 13:
                            actionName2 = "BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED";
                            break;
                        case 14:
                            actionName2 = "BASE_ACTION_ON_TABLE_OWNER_CHANGED";
                            break;
                        case 15:
                            actionName2 = "BASE_ACTION_ON_TABLE_PROFILE_CHANGED";
                            break;
                        case 16:
                            actionName2 = "BASE_ACTION_ON_TABLE_ACTIVATED";
                            break;
                        case 17:
                            actionName2 = "BASE_ACTION_ON_PLACE_IS_BUSY";
                            break;
                        case 18:
                            actionName2 = "BASE_ACTION_ON_PLACE_IS_EMPTY";
                            break;
                        case 19:
                            actionName2 = "BASE_ACTION_ON_BUYIN_CHANGED";
                            break;
                        case 20:
                            actionName2 = "BASE_ACTION_ON_HUMAN_SAT_DOWN";
                            break;
                        case 21:
                            actionName2 = "BASE_ACTION_ON_HUMAN_STOOD_UP";
                            break;
                        case 22:
                            actionName2 = "BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED";
                            break;
                        case 23:
                            actionName2 = "BASE_ACTION_ON_HUMAN_ADDED_BUYIN";
                            break;
                        case 24:
                            actionName2 = "BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED";
                            break;
                        case 25:
                            actionName2 = "BASE_ACTION_ON_REBUY_CHANGED";
                            break;
                        case 26:
                            actionName2 = "BASE_ACTION_ON_STACK_CHANGED";
                            break;
                        case 27:
                            actionName2 = "BASE_ACTION_ON_QUORUM_READY";
                            break;
                        case 28:
                            actionName2 = "BASE_ACTION_ON_QUORUM_CANCEL";
                            break;
                        case 29:
                            actionName2 = "BASE_ACTION_ON_GAME_SERVICE_AVAILABLE";
                            break;
                        case 30:
                            actionName2 = "BASE_ACTION_ON_GAME_SERVICE_UNAVAILABLE";
                            break;
                        case 31:
                            actionName2 = "BASE_ACTION_ON_TABLE_DESTROYED";
                            break;
                        case 32:
                            actionName2 = "BASE_ACTION_ON_PAIR_GAME_FRIEND_LEFT";
                            break;
                        default:
                            actionName2 = "null";
                            break;
                    }
                    Log.w(TAG, "Unhandled place action: " + actionName2);
                    return;
                }
            }
        } else {
            int gameActionId = MiscUtils.decrementChecked(CommonUtils2.actionFromName(actionName));
            if (gameActionId != 0) {
                if (gameActionId == 1) {
                    // Code 1 queues a dice action on the board's dice animator and ends the seat's
                    // waiting state; if it is the user's seat, the pending move, turn indicator
                    // and panel 1 are cleared as well.
                    BoardColors diceAnimator = restorer.boardController.diceAnimator;
                    diceAnimator.enqueue(new UiActionRunnable(diceAnimator, 20));
                    playerSeat.setWaiting(false);
                    if (playerSeat == getSelectedSeat()) {
                        restorer.boardController.onHumanMoveChanged(null);
                        GammonPlayerSeatView selectedSeat = getSelectedSeat();
                        if (selectedSeat != null) {
                            selectedSeat.setTurnActive(false);
                        }
                        actionHelper.clearPanel(1);
                    }
                } else {
                    // Any other nonzero code refreshes the seat from the bundle.
                    playerSeat.update(stateBundle);
                }
            } else {
                // Code 0 marks this seat as the one to move; for the user's own seat the device
                // vibrates unless "key_settings_vibrate_on_move" is off (it defaults to on), and
                // then the move panel is built.
                setSeatWaiting(seatNumber);
                if (playerSeat == getSelectedSeat()) {
                    BaseApplication baseApplication = getBaseApplication();
                    if (baseApplication.prefs.getBoolean("key_settings_vibrate_on_move", true)) {
                        UiUtils.vibrate(baseApplication);
                    }

                    applyHumanMove(stateBundle);
                }
            }
        }
    }

    @Override
    public final void onSeatsUpdated(List seatsState, Bundle currentPlacesState) {
        // Order matters: the human place is set first so getSelectedSeat below returns the user's
        // new seat, and each seat is reset to not waiting and not on turn before it is updated
        // from its bundle.
        updateTimerVisibility(true, false);
        setHumanPlace(currentPlacesState.getInt("humanPlaceNumber"));
        hideDialog(TournamentStage.QUORUM_READY);
        actionHelper.clearPanel(1);
        for (Bundle bundle : (List<Bundle>) seatsState) {
            GammonPlayerSeatView gammonPlayerSeatView = getBaseSeat(bundle.getInt("placeNumber"));
            if (gammonPlayerSeatView != null) {
                gammonPlayerSeatView.setWaiting(false);
                gammonPlayerSeatView.setTurnActive(false);
                gammonPlayerSeatView.update(bundle);
            }
        }

        // Установка цвета игры
        GammonPlayerSeatView selectedSeat = getSelectedSeat();
        // The user plays black only when seated with color 1; watching, or any other color, counts
        // as white.
        boolean playingBlack = selectedSeat != null && selectedSeat.color == 1;
        GammonGameStateRestorer stateRestorer = restorer;
        // hasPendingState holds the last applied color choice, so the board is recoloured only
        // when that choice flips, and the controller's own flag is checked as well.
        if (stateRestorer.hasPendingState != playingBlack) {
            stateRestorer.hasPendingState = playingBlack;
            GammonBoardController boardController = stateRestorer.boardController;
            if (boardController.playingBlack != playingBlack) {
                boardController.playingBlack = playingBlack;
                // The user's dice take the user's color and the opponent's dice the other;
                // checkers and both pip counts (sides 0 and 1) are redrawn for the new side.
                if (playingBlack) {
                    BoardColors boardColors = boardController.diceAnimator;
                    if (boardColors.playerDiceColor != "black") {
                        boardColors.playerDiceColor = "black";
                    }
                    if (boardColors.opponentDiceColor != "white") {
                        boardColors.opponentDiceColor = "white";
                    }
                } else {
                    BoardColors boardColors = boardController.diceAnimator;
                    if (boardColors.playerDiceColor != "white") {
                        boardColors.playerDiceColor = "white";
                    }
                    if (boardColors.opponentDiceColor != "black") {
                        boardColors.opponentDiceColor = "black";
                    }
                }
                boardController.refreshCheckers();
                boardController.updatePips(0);
                boardController.updatePips(1);
            }
        }

        // The same restore order as the game-over path in onGameAction: board state if present,
        // left points and restorer state, then the titles and the phrase list.
        stateRestorer = restorer;
        if (currentPlacesState.containsKey("KEY_GAME_STATE")) {
            stateRestorer.boardController.applyBoardState(currentPlacesState, false, false, null);
        }
        restorer.restoreLeavedPoints(currentPlacesState);
        restorer.restoreState(currentPlacesState);
        updateTitleTexts();
        phrases = currentPlacesState.getStringArrayList("KEY_GAME_SITUATION_MESSAGES");

        // Tournament tables: while no party runs, the ready step is scheduled once if any seat
        // holds a player, and the loop stops at the first such seat.
        if (hasTournament) {
            if (restorer.partyId > 0) {
                // a party is in progress - do nothing
                return;
            }
            for (int i = 0; i < seats.size(); i++) {
                if (((GammonPlayerSeatView) seats.valueAt(i)).hasPlayer) {
                    gameFlowManager.schedule(new PlayerReadyTask(this), false, 1);
                    break;
                }
            }
        } else {
            updateWaitingState();
        }
    }

    // *** from GameFragment ****

    @Override
    public final boolean canLeaveTable() {
        // True only while a party runs, meaning a restorer exists and partyId is above 0; before
        // the view exists, and after a party end sets -1, it is false. Callers read true as
        // "leaving now means giving up".
        GammonGameStateRestorer restorer = this.restorer;
        return restorer != null && restorer.partyId > 0L;
    }

    @Override
    public final void leaveTable() {
        // Seated users confirm first: the positive button goes to GameDialogClickListener mode 0,
        // the negative only dismisses, and taps outside cannot cancel. Watchers leave at once.
        if (getSelectedSeat() != null) {
            AlertDialogBuilder alertDialog = new AlertDialogBuilder(getActivity(), 2132017665);
            alertDialog.setTitle(2131952513);
            alertDialog.message = getString(2131952512);
            alertDialog.messageGravity = 17;
            alertDialog.buttonStyle = 2132017633;
            alertDialog.setPositiveButton(2131952511, new GameDialogClickListener(this, 0));
            alertDialog.setNegativeButton(2131952510, new DismissClickListener(0));
            ConfirmDialog dialog = alertDialog.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            finishLeaveTable();
        }
    }

    /**
     * Gives up the running party if we are seated, otherwise leaves the table.
     */
    @Override
    public final void finishLeaveTable() {
        if (canLeaveTable() && getSelectedSeat() != null) {
            makeMove(MoveType.GIVE_UP);
        } else {
            super.finishLeaveTable();
        }
    }

    @Override
    public final void showLocalMenu() {
        // The id is not one of the three handled in onButtonClicked, so the click falls through to
        // the base class.
        onButtonClicked(2131429061);
    }

    public final void updateTitleTexts() {
        // Nothing happens until titleView exists. Tournament tables with tournament info get a
        // title built on the career tournament name (null when none is found) and a subtitle that
        // depends on the round; without tournament info both texts are cleared. Other tables show
        // a fixed title and the "stake" parameter as a formatted amount.
        if (titleView != null) {
            Context context = titleView.getContext();
            String title;
            String subtitle;
            if (hasTournament) {
                title = null;
                ITournamentInfo tournamentInfo = null;
                if (registrationHandler != null) {
                    tournamentInfo = (ITournamentInfo) registrationHandler.tournamentInfo;
                }
                if (tournamentInfo != null) {
                    // Round 1 picks one subtitle string and any later round the other:
                    // compositetournamentround 2 gives laterRound true.
                    boolean laterRound = ParamUtils.getInteger("compositetournamentround",
                            ((TournamentInfoMessage) tournamentInfo.proto).attributes).intValue() > 1;
                    String compositeName =
                            ParamUtils.getString("compositetournamentname", ((TournamentInfoMessage) tournamentInfo.proto).attributes);
                    ICareerTournamentData careerTournamentData = null;
                    // A failed remote lookup leaves the data null, so the title string is
                    // formatted with a null argument instead of the call failing.
                    try {
                        if (careerService != null) {
                            careerTournamentData = careerService.getTournamentData(compositeName);
                        }
                    } catch (RemoteException e) {
                    }
                    if (careerTournamentData != null) {
                        title = careerTournamentData.getTournament().name;
                    }
                    title = getString(2131953127, title);
                    subtitle = getString(laterRound ? 2131953129 : 2131953130);
                } else {
                    subtitle = null;
                }
            } else {
                int cost = ParamUtils.getInteger("stake", ((TableData) tableInfo.proto).settings.params);
                title = getString(2131953126);
                subtitle =
                        getString(2131953128, StringUtils.formatAmount(context, 3, cost));
            }
            titleView.setText(title);
            subtitleView.setText(subtitle);
        }
    }

    @Override
    public final void onAppServiceConnected(AppService3 serviceManager) {
        // Runs on each connection: the registration handler is created only the first time, the
        // career service is fetched for titles, and the tournament listener task is posted with
        // mode 1; onServiceDisconnected posts mode 0 and drops the service.
        super.onAppServiceConnected(serviceManager);
        if (hasTournament) {
            if (registrationHandler == null) {
                registrationHandler = new RegistrationProgressHandler(this, tournamentId, 0);
            }
            // for title text
            try {
                // A RemoteException leaves the previous careerService value in place.
                careerService = serviceManager.getCareerService();
            } catch (RemoteException e) {
            }
            postRunnable(new TournamentListenerTask(this, tournamentState, 1));
        }
    }

    @Override
    public final void onServiceDisconnected() {
        if (hasTournament) {
            if (registrationHandler != null) {
                // The mode-0 task is posted only if the handler was ever created, matching the
                // connect side.
                postRunnable(new TournamentListenerTask(this, tournamentState, 0));
            }
            careerService = null;
        }
        super.onServiceDisconnected();
    }

    public final void updateWaitingState() {
        // Regular tables only: the waiting-for-opponent dialog shows when no party runs, the user
        // is seated and at least one seat holds a player; every other case hides it. It is not
        // shown again while it is already the current dialog.
        if (!hasTournament) {
            boolean partyRunning = canLeaveTable();
            TournamentStage waiting = TournamentStage.WAITING_FOR_OPPONENT;
            if (!partyRunning && getSelectedSeat() != null) {
                // The loop returns at the first seat holding a player, which may be the user's own
                // seat.
                for (int i = 0; i < seats.size(); i++) {
                    if (((GammonPlayerSeatView) seats.valueAt(i)).hasPlayer) {
                        if (currentDialog != waiting) {
                            showTableDialog(waiting, getString(2131953124), null, null, null);
                        }
                        return;
                    }
                }
            }
            hideDialog(waiting);
        }
    }

    @Override
    public final void showTimeoutDialog(String string) {
        // The time left is the start-time parameter minus current server time, passed as the
        // message argument: 1000 and 400 give 600. The dialog has one button,
        // GameDialogClickListener mode 1, and ignores taps outside.
        Long humanTurnDeadline = ParamUtils.getStartTime(((TableData) tableInfo.proto).settings.params);
        long remainingTime =
                humanTurnDeadline - getBaseApplication().getTimeInfo().serverTime;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity(), 2132017665);
        alertDialogBuilder.setTitle(2131952720);
        alertDialogBuilder.message = getString(2131952719, Long.valueOf(remainingTime));
        alertDialogBuilder.messageGravity = 17;
        alertDialogBuilder.setPositiveButton(2131952718, new GameDialogClickListener(this, 1));
        ConfirmDialog build = alertDialogBuilder.create();
        build.setCanceledOnTouchOutside(false);
        build.show();
    }

    public final void releaseSoundTask() {
        // The stream is stopped at most once, because stopped is set first. It is stopped only for
        // a positive streamId while the activity is alive and its sound pool exists, and the field
        // is cleared whenever a task was set.
        SoundTask soundTask = this.soundTask;
        if (soundTask != null) {
            if (!soundTask.stopped) {
                soundTask.stopped = true;
                if (soundTask.streamId > 0) {
                    // The task's fragment gives the hosting activity, whose gameTimer holds the
                    // SoundPool playing the stream.
                    GameplayActivity activity = (GameplayActivity) ((GameFragment) soundTask.fragment).getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        SoundManager2 soundManager = activity.gameTimer;
                        int streamId = soundTask.streamId;
                        SoundPool soundPool = soundManager.soundPool;
                        if (soundPool != null) {
                            soundPool.stop(streamId);
                        }
                    }
                }
            }
            this.soundTask = null;
        }
    }

    public final void setSeatWaiting(int placeNumber) {
        // Places with no seat are ignored.
        GammonPlayerSeatView seat = getBaseSeat(placeNumber);
        if (seat != null) {
            seat.setWaiting(true);
        }
    }

    public final void hideDicesView() {
        // The panel is hidden with GONE and not removed, so it can be shown again.
        if (dicesView != null) {
            dicesView.setVisibility(View.GONE);
        }
    }

    public final void handleBackPressed() {
        // Tournament tables leave only during a party, through the confirmation; otherwise back
        // does nothing here. Regular tables confirm when a party runs and the user's seat holds a
        // player; in every other case finishLeaveTable runs, which gives up only if a party runs
        // and the user still has a seat.
        if (hasTournament) {
            if (canLeaveTable()) {
                leaveTable();
            }
        } else {
            GammonPlayerSeatView selectedSeat = getSelectedSeat();
            if (canLeaveTable() && selectedSeat != null && selectedSeat.hasPlayer) {
                leaveTable();
            } else {
                finishLeaveTable();
            }
        }

    }

    public final void sendGameRequest(int request, Bundle bundle) {
        // Requests are posted as a GameRequestTask carrying the request code and bundle; without a
        // game actions service the request is dropped.
        GameActionsService gameActions = this.gameActions;
        if (gameActions != null) {
            postRunnable(new GameRequestTask(request, 0, this, gameActions, bundle));
        }
    }

    public final void applyHumanMove(Bundle data) {
        // A bundle without KEY_HUMAN_MOVE changes nothing, which lets restoreFromBundle call this
        // on any state bundle.
        HumanMove move = (HumanMove) data.getParcelable("KEY_HUMAN_MOVE");
        if (move != null) {
            GammonBoardController boardController = restorer.boardController;
            // The board controller is handed the move before the action panel is built.
            boardController.onHumanMoveChanged(move);
            GammonPlayerSeatView selectedSeat = getSelectedSeat();
            // A move whose ui mode (toPoint, the game's move index) is 0 offers no action and
            // leaves the turn indicator off.
            if (move.toPoint != 0) {
                selectedSeat.setTurnActive(true);
            }
            ActionHelper helper = actionHelper;
            GammonGameFragment fragment = helper.fragment;
            List moveItems = new ArrayList();
            // Each move type maps to a title and an ActionCallback code: ordinal 0 to code 1, 1 to
            // 2, 2 to 3 and 3 to 4. A type with a higher ordinal still gets an item, with a null
            // title and callback.
            Iterator it = move.moveList.iterator();
            while (it.hasNext()) {
                MoveType mtype = (MoveType) it.next();
                String title = null;
                ActionCallback callback = null;
                if (mtype != null) {
                    Resources resources = fragment.getResources();
                    switch (mtype.ordinal()) {
                        case 0:
                            callback = new ActionCallback(helper, 1);
                            title = resources.getString(2131951840);
                            break;
                        case 1:
                            callback = new ActionCallback(helper, 2);
                            title = resources.getString(2131951839);
                            break;
                        case 2:
                            callback = new ActionCallback(helper, 3);
                            title = resources.getString(2131951841);
                            break;
                        case 3:
                            callback = new ActionCallback(helper, 4);
                            title = resources.getString(2131951838);
                            break;
                    }
                }
                // A null move type keeps a null entry, so items stay at the same index as
                // move.moveList.
                moveItems.add((mtype == null) ? null : new HumanMoveItem(move, title, callback));
            }
            // The opponent's double (game state 14) is taken, or passed, which gives the game up.
            if (move.fromPoint == 14) {
                // Take gets callback code 6 and leave gets code 7, and both are appended after the
                // regular items.
                moveItems.add(new HumanMoveItem(move, fragment.getString(R.string.btn_move_take), new ActionCallback(helper, 6)));
                moveItems.add(new HumanMoveItem(move, fragment.getString(R.string.leave_table_prompt_btn_leave), new ActionCallback(helper, 7)));
            }
            // The sound plays only for a move not yet accepted and only when panel 1 is not
            // already current, so rebuilding the panel during the same turn stays silent.
            if (!move.accepted && helper.currentPanel != 1) {
                fragment.playSound(2131886110, true, null, 0);
            }
            helper.showPanel(1, moveItems);
        }

    }

    public final void makeMove(MoveType humanMove) {
        Log.d(TAG, "makeMove(" + humanMove + ")");
        // Panel 1 is cleared before the request is posted, so the move buttons are gone while it
        // is in flight; request code 3 carries the chosen move type under KEY_HUMAN_MOVE.
        actionHelper.clearPanel(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_HUMAN_MOVE", humanMove);
        sendGameRequest(3, bundle);
    }

    public final void setHumanPlace(int i) {
        // When the place is unchanged nothing happens; otherwise the index is stored and the seats
        // are laid out again.
        int prevSeat = selectedSeatIndex;
        if (prevSeat != i) {
            selectedSeatIndex = i;
        }
        if (prevSeat != i) {
            // The previous seat goes back to the ordinary layout for its position, taken from
            // seatPositions.
            GammonPlayerSeatView seat = getBaseSeat(prevSeat);
            if (seat != null) {
                int position = seat.position;
                seat.setPosition(position,
                        (SeatPlace) seatLayouts.get(seatPositions[seatCount][position]));
            }
            if (i != -1) {
                // Sitting down clears spectator panel 3.
                actionHelper.clearPanel(3);

                // rotates seat positions so that the human's seat takes position 0
                final SparseArray<GameState> places = new SparseArray<>();

                int team1position = -1;
                // Each seat is mapped by its position, and the user's position is found on the
                // way.
                for (int j = 0; j < seats.size(); j++) {
                    GameState seat1 = (GameState) seats.valueAt(j);
                    int position = seat1.position;
                    places.put(position, seat1);
                    if (seat1.placeNumber == i) {
                        team1position = position;
                    }
                }
                if (team1position > 0) { // positions are rotated only when the human is not at position 0
                    // Two seats with the user at position 1: the user's seat takes position 0 with
                    // layout 1, then (1+1)%2 = 0 gives the other seat position 1 with layout 2.
                    // The loop needs a seat at every position from 0 to seatCount-1.
                    for (int j = 0; j < seatCount; j++) {
                        places.get(team1position).setPosition(j,
                                (SeatPlace) seatLayouts.get(
                                        seatPositions[seatCount][j]));
                        team1position = (team1position + 1) % seatCount;
                    }
                }
            }

            // The user's seat then takes the layout stored under id -1 in seatLayouts, keeping its
            // current position.
            GammonPlayerSeatView selectedSeat = getBaseSeat(i);
            if (selectedSeat != null) {
                selectedSeat.setPosition(selectedSeat.position,
                        (SeatPlace) seatLayouts.get(-1));
            }

            // Each seat whose copy of the human place differs gets the new value and rebuilds its
            // click listeners.
            for (int i1 = 0; i1 < seats.size(); i1++) {
                GammonPlayerSeatView seat2 = (GammonPlayerSeatView) seats.valueAt(i1);
                if (seat2.humanPlace != i) {
                    seat2.humanPlace = i;
                    seat2.updateClickListeners();
                }
            }
        }
    }

    /** The user's own controls (settings toggles, smile and phrase pickers) show once the seats are known. */
    public final void updateTimerVisibility(boolean visible, boolean animate) {
        // Controls missing from the layout are skipped.
        View[] controls = {settingsListener.autoMoveButton, settingsListener.confirmMoveButton, smileButton, phraseButton};
        for (View control : controls) {
            if (control != null) {
                ViewUtils.setVisibleOrGone(control, visible);
            }
        }
    }

    /**
     * The table's own values in a state bundle: the user's place, when the bundle has one, and the
     * user's move when the table is waiting for it (as when the screen opens during the user's turn).
     */
    public final void restoreFromBundle(Bundle state) {
        if (state.containsKey("humanPlaceNumber")) {
            setHumanPlace(state.getInt("humanPlaceNumber"));
        }
        applyHumanMove(state);
    }

    /** The seat of placeNumber is the one taking its turn; -1 when nobody moves. */
    public final void setCurMovePlaceNum(int placeNumber) {
        // Only the matching seat waits and all others stop; a place number that no seat has clears
        // every seat.
        for (int i = 0; i < seats.size(); i++) {
            GammonPlayerSeatView seat = (GammonPlayerSeatView) seats.valueAt(i);
            seat.setWaiting(seat.placeNumber == placeNumber);
        }
    }

    public final boolean canShowDialogs() {
        // True only while the fragment is attached and its activity exists and is not finishing.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    /** Offers the cashier when the chips don't cover what the user asked for. */
    public final void showNotEnoughCashDialog(String message) {
        // The positive button goes to GameDialogClickListener mode 2; the negative only dismisses.
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), 2132017665);
        builder.setTitle(R.string.label_not_enough_chips);
        builder.message = message;
        builder.setPositiveButton(R.string.cashier_title_buy_chips, new GameDialogClickListener(this, 2));
        builder.setNegativeButton(R.string.label_close, new DismissClickListener(0));
        builder.create().show();
    }

    public final JSONObject loadTableOptions() {
        // Options come from CardCatalog for this table alias; boardContainer only supplies the
        // context, so it must already be set.
        Context context = boardContainer.getContext();
        return CardCatalog.loadJson(context, tableAlias);
    }

    public final int resolveResourceId(String resourceId) {
        // Resolves a resource name such as "background" for this table alias, as onCreateView does
        // for the board view.
        Context context = boardContainer.getContext();
        return CardCatalog.getResourceId(context, tableAlias, resourceId);
    }
}
