/*
 * Abstract lobby screen that shows the player header (avatar, nick, chips, career level, league,
 * cashier hint) above a horizontal list of tournaments and offers. onCreate finds the views, wires
 * a TournamentListAdapter, registers with the client state and, on the first load of the app, sets
 * up ads, counts launches and forwards any deep link. When the app service connects,
 * onAppServiceConnected creates the cashier holder and tournament cache if they are missing,
 * starts a data load and hands the image service to the avatar. onServiceDisconnected removes the
 * listeners from the action, money and tournament services and drops those services. The back key
 * and back button both open a quit prompt instead of closing the screen.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.utils.Log;
import com.appodeal.consent.ConsentManager;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.money.ISendChipsData;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.utils.ShimmerFrameLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TimerView;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AdListener2;
import unnamed.AdManager;
import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.AppodealInitCallback;
import unnamed.AppodealInterstitialCallbacks;
import unnamed.AppodealNetworkWrapper;
import unnamed.AppodealRewardedVideoCallbacks;
import unnamed.AsyncTaskRunner;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.CashierDataHolder;
import unnamed.CompetitionRewardDialog;
import unnamed.DataLoadTask;
import unnamed.DialogClickListener;
import unnamed.DialogParams;
import unnamed.DispatchRunnable5;
import unnamed.EventDispatcher;
import unnamed.EverydayBonusListener;
import unnamed.FriendsService;
import unnamed.IActionService;
import unnamed.InsetsListener;
import unnamed.IntentFactory;
import unnamed.MoneyService;
import unnamed.ParamUtils;
import unnamed.RosterHandler;
import unnamed.ServiceStatusListener;
import unnamed.ShellActivityCallbacks;
import unnamed.StringUtils;
import unnamed.TournamentHeaderAdapter;
import unnamed.TournamentItemListener;
import unnamed.TournamentListAdapter;
import unnamed.TournamentListItem;
import unnamed.TournamentLockListener;
import unnamed.TournamentViewBinder;
import unnamed.UiUtils;
import unnamed.ViewUtils;

/**
 * Subclasses customise it through the non-final hooks createHeaderAdapter, onGiftsCountChanged,
 * updateCashChips and the click handlers; the lifecycle and service methods are final, so their
 * order of setup and teardown is fixed here.
 */
public abstract class ShellActivity extends BaseAppServiceActivity implements
    BackButtonListener, TournamentLockListener, AbsHListView.OnItemClickListener
{
    public AvatarView avatarView;
    public View doubleBonusLabel;
    public View leagueButton;
    public TextView nickLabel, cashChipsLabel, careerLabel, leagueNameLabel, leaguePlaceLabel,
        cashierHintLabel;
    public ShimmerFrameLayout shimmerLayout;
    public TimerView leagueTimer;
    /**
     * Read from the launching intent's "isAppLoad" extra in onCreate, before super.onCreate runs.
     * It gates ad setup, the launch counter, deep-link handling and the welcome dialog. onCreate
     * then removes the extra from that intent.
     */
    public boolean isAppLoad;
    public View careerLabelProgress;
    public HListView tournamentsList;
    public TournamentListAdapter tournamentsAdapter;
    /**
     * Created only once, on the first service connection, and reused on later reconnects.
     * onServiceDisconnected passes this same instance to removeRosterHandler, so replacing it
     * would leave the old one registered.
     */
    public RosterHandler tournamentCache;
    /**
     * The action, money and tournament services are not assigned in this file.
     * onServiceDisconnected null-checks each one before removing its listener and then sets all
     * three to null.
     */
    public IActionService actionService;
    public CashierDataHolder cashierDataHolder;
    public FriendsService tournamentService;
    public MoneyService moneyService;

    public static final int INITIAL_INDEX = 0;

    /**
     * Each listener is created once per activity, so the same object that was added can later be
     * removed in onServiceDisconnected. updateCashierHint reads their fields: bonusAvailable from
     * this one, and scrolling, lastX and lastY from doubleBonusListener.
     */
    public final EverydayBonusListener everydayBonusListener = new EverydayBonusListener(this);
    public final ShellActivityCallbacks doubleBonusListener = new ShellActivityCallbacks(this);

    /**
     * Calls super first, then creates the holder and cache only when they are null, so
     * reconnecting keeps the same instances and the removals on disconnect still match them.
     */
    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);

        if (cashierDataHolder == null) {
            cashierDataHolder = new CashierDataHolder(this);
        }

        if (tournamentCache == null) {
            RosterHandler rosterHandler = new RosterHandler();
            // A new cache starts with both ids at -1, empty name, address and group maps, a
            // Handler on the current thread, and this activity as its listener.
            rosterHandler.currentId = -1;
            rosterHandler.pendingId = -1;
            rosterHandler.handler = new Handler();
            rosterHandler.byName = new HashMap<>();
            rosterHandler.byAddress = new HashMap<>();
            rosterHandler.byGroup = new HashMap<>();
            rosterHandler.listener = this;
            tournamentCache = rosterHandler;
        }

        // Starts a new asynchronous load with the connected service on every connection, not only
        // the first.
        new DataLoadTask(this, 2).execute(new AppService3[]{appService});
        // If the remote call fails, the exception is swallowed and the avatar keeps whatever image
        // service it had before.
        try {
            avatarView.setImageService(appService.getImageService());
        } catch (RemoteException e) {
        }

        // Shown only when the app has just loaded and the "isNeedShowWelcomeDialog" preference is
        // true; the preference defaults to false. The dialog goes through the appService field,
        // which is null-checked, rather than through the method parameter.
        if (isAppLoad && app.prefs.getBoolean("isNeedShowWelcomeDialog", false)) {
            AppService3 service = this.appService;
            if (service != null) {
                try {
                    service.showDialog(WelcomeDialog.class.getName(),
                            null, "", "", DialogParams.create(1),
                    Long.MAX_VALUE);
                } catch (RemoteException ex) {
                }
            }
        }
    }

    /**
     * Whatever thread calls this, the change is handled on the UI thread inside DispatchRunnable5,
     * together with the interface name and the state object.
     */
    @Override
    public final void onClientStateChanged(Object object, String tableInterface) {
        runOnUiThread(new DispatchRunnable5(this,
                                            tableInterface,
                                            object,
                                            16));
    }

    /**
     * Returns null by default, and onCreate stores the result as the adapter's headerAdapter. A
     * subclass overrides this to supply a header.
     */
    public TournamentHeaderAdapter createHeaderAdapter() {
        return null;
    }

    /**
     * Quit confirmation: the positive button runs DialogClickListener with code 11, and the
     * negative button has no listener.
     */
    public final void showQuitDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.app_quit_prompt_title);
        builder.setMessage(R.string.app_quit_prompt_message);
        builder.messageGravity = 17;
        builder.messageTextAppearance = R.style.TextAppearance_Large;
        builder.setPositiveButton(R.string.app_quit_prompt_btn_quit, new DialogClickListener(this, 11));
        builder.setNegativeButton(R.string.app_quit_prompt_btn_return, null);
        builder.create().show();
    }

    @Override
    public void onBackButtonPressed(View v) {
        showQuitDialog();
    }

    /**
     * Never calls super, so pressing back always shows the quit prompt instead of finishing the
     * activity.
     */
    @Override
    public final void onBackPressed() {
        showQuitDialog();
    }

    /**
     * Compares the view id against each known control in turn and returns after the first match;
     * an unknown id does nothing. Each match starts an activity from IntentFactory, except share,
     * which opens the share dialog with the current user id and a fixed referrer query string.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.userInfoFrame) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", getCurrentUserId());
            startActivity(intent);
            return;
        }

        if (viewId == R.id.settings) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
            return;
        }

        if (viewId == R.id.cashierFrame) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
            return;
        }

        if (viewId == R.id.share) {
            final String shareRef = "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby";
            UiUtils.showShareDialog(this, getCurrentUserId(), true,
                    shareRef, null);
            return;
        }

        if (viewId == R.id.gifts) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_GIFTS"));
            return;
        }

        if (viewId == R.id.openUserLeague) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_LEAGUE"));
            return;
        }

        if (viewId == R.id.miniGames) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_MINI_GAMES"));
        }
    }

    /**
     * The everyday-bonus message wins when that bonus is available. Otherwise the double-bonus
     * message appears only when lastY and lastX are both positive and the listener is not
     * scrolling. For example, lastY=100 and lastX=40 format the string with 60 and 100. With no
     * message the text is null, which setTextOrHide turns into a hidden label. The double-bonus
     * badge follows the positivity check alone, even while scrolling.
     */
    public final void updateCashierHint() {
        boolean isWaiting = doubleBonusListener.scrolling;
        boolean isAvailableItems = doubleBonusListener.lastY > 0
                && doubleBonusListener.lastX > 0;
        String text = null;
        if (everydayBonusListener.bonusAvailable) {
            text = getString(R.string.main_lobby_cashier_hint_everyday_bonus_ready);
        } else if (isAvailableItems && !isWaiting) {
            final int a = (doubleBonusListener.lastY - doubleBonusListener.lastX);
            final int b = doubleBonusListener.lastY;
            text = getString(R.string.main_lobby_cashier_hint_purchase_double_bonus_ready, a, b);
        }

        ViewUtils.setTextOrHide(cashierHintLabel, text);
        ViewUtils.setVisibleOrInvisible(doubleBonusLabel, isAvailableItems);
    }

    /**
     * A negative balance hides the label, but its text is still set to the formatted number.
     */
    public void updateCashChips(long balance) {
        ViewUtils.setVisibleOrGone(cashChipsLabel, balance >= 0);
        cashChipsLabel.setText(StringUtils.numberFormat.format(balance));
    }

    /**
     * The two values passed to setSiblingsVisibility are swapped between the branches, so the
     * not-found message and its siblings are shown alternately. A null league also disables
     * leagueButton when that button exists.
     */
    public final void updateLeagueInfo() {
        CareerInfo clientState = app.getClientState();
        boolean isLeagueAvailable = clientState.league != null;
        TextView leagueNotFoundMsg = (TextView) findViewById(R.id.leagueNotFoundMsg);
        if (leagueButton != null)
            leagueButton.setEnabled(isLeagueAvailable);
        if (isLeagueAvailable) {
            ViewUtils.setSiblingsVisibility(leagueNotFoundMsg, View.GONE, View.VISIBLE);

            leagueNameLabel.setText(clientState.league.name);
            leaguePlaceLabel.setText(
                getString(R.string.league_info_place_label, Integer.valueOf(clientState.leaguePlace)));

            // The remaining time is leagueTimeLeft minus the time elapsed since leagueUpdateTime,
            // clamped at 0. The timer is shown and started only below 24 hours (86,400,000 ms).
            // For example, 90,000,000 ms left with an update 600,000 ms ago gives 89,400,000 ms,
            // so the timer stays invisible.
            long diff = System.currentTimeMillis() - clientState.leagueUpdateTime;
            long timeLeft = clientState.leagueTimeLeft - diff;
            timeLeft = Math.max(0, timeLeft);
            boolean isHourLeft = (timeLeft < 24 * 60 * 60 * 1000);
            ViewUtils.setVisibleOrInvisible(leagueTimer, isHourLeft);
            if (isHourLeft) {
                leagueTimer.start(timeLeft, true);
            }
        } else {
            ViewUtils.setSiblingsVisibility(leagueNotFoundMsg, View.VISIBLE, View.GONE);
            // The value 7 is passed as the format argument of the not-found message.
            Integer minSumBuyInForLeague = Integer.valueOf(7);
            leagueNotFoundMsg.setText(
                getString(R.string.lobby_league_not_found_msg, minSumBuyInForLeague));
        }
    }

    /**
     * Empty hook; onCreate calls it once with the gift count it finds.
     */
    public void onGiftsCountChanged(int count) {
    }

    /**
     * careerProgress*10000/100 scales the progress by 100 into the Drawable level range of 0 to
     * 10000, so a progress of 37 sets the level to 3700. Nothing is updated when there is no
     * careerLabel.
     */
    public final void updateCareerLabel() {
        CareerInfo clientState = app.getClientState();
        if (careerLabel != null) {
            careerLabel.setText(String.valueOf(clientState.careerLevel));
            final Drawable background = careerLabelProgress.getBackground();
            background.setLevel(clientState.careerProgress * 10000 / 100);
        }
    }

    /**
     * Only clicks on the lockedLayer view react: a toast shows the tournament's minimum career
     * level.
     */
    @Override
    public void onLockedTournamentClicked(View v, ICareerTournamentData cteDto) {
        if (v.getId() == R.id.lockedLayer) {
            final String message = getString(R.string.tournament_is_locked_msg,
                    Integer.valueOf(cteDto.getTournament().tournamentInfo.minCareerLevel));
            UiUtils.makeToast(this, message, 0).show();
        }
    }

    /**
     * Request code 0 is the parameter screen. Its "generalizedParametersList" extra, set by
     * SimpleGameParametersActivity, is converted and passed on as "simpleGameParams" to the
     * registration progress screen, which reads that key. Any other request code is forwarded to
     * the fragment currently hosted by the adapter's view binder, if there is one.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                ArrayList<Parcelable> dtoList = data.getParcelableArrayListExtra(
                    "generalizedParametersList");
                ArrayList<IParameter> generalizedParametersList = ParamUtils.toGeneralizedParameters(dtoList);
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS");
                intent.putParcelableArrayListExtra("simpleGameParams", generalizedParametersList);
                startActivity(intent);
            }
        } else {
            final Fragment fragment = tournamentsAdapter.viewBinder.host.currentFragment;
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * isAppLoad is read before super.onCreate. The client-state listener is added after
     * super.onCreate, because app is used, and onDestroy removes it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getResources().getInteger(R.integer.request_online_interval_ms);

        Intent intent = getIntent();
        int giftsCount = 0;
        isAppLoad = intent.getBooleanExtra("isAppLoad", false);

        super.onCreate(savedInstanceState);
        app.getClientState().addListener(this);

        setContentView(R.layout.main);

        // Runs once for each network registered with AdManager; the cast requires every entry to
        // be an AppodealNetworkWrapper. The consent revocation happens before Appodeal.initialize,
        // so it is in effect when initialisation starts.
        if (isAppLoad) {
            for (AdListener2 adNetwork : (ArrayList<AdListener2>) AdManager.getInstance(app).networks) {
                AppodealNetworkWrapper appodealNetwork = (AppodealNetworkWrapper) adNetwork;
                String appKey = getString(R.string.appodeal_ads_app_key);
                Appodeal.setLogLevel(Log.LogLevel.none);
                Appodeal.setTesting(false);
                Appodeal.disableNetwork("mopub");
                Appodeal.disableNetwork("mobvista");
                Appodeal.disableNetwork("ogury");
                Appodeal.disableNetwork("tapjoy");
                Appodeal.disableNetwork("amazon_ads");
                Appodeal.disableNetwork("startapp");
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                if (appodealNetwork.application.prefs.getBoolean("AppodealNetwork.consentRevoked", false)) {
                    ConsentManager.revoke(this);
                }
                Appodeal.initialize(this, appKey, 128, new AppodealInitCallback());
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(appodealNetwork, 4));
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardedVideoCallbacks(appodealNetwork, 4));
            }

            // The extra is removed so this intent no longer carries the first-load flag. The
            // launch counter is incremented and written with commit(), which saves synchronously.
            intent.removeExtra("isAppLoad");
            int launchCounter = app.prefs.getInt("key_settings_app_launch_counter", 0) + 1;
            app.prefs.edit().putInt("key_settings_app_launch_counter", launchCounter).commit();
            // Check if started with deep linking URL
            String deepLinkingUrl = intent.getStringExtra("deepLinkingUrl");
            // An empty or missing URL is skipped. Any exception while parsing or starting the
            // handler is logged, and onCreate goes on.
            if (!StringUtils.isEmpty(deepLinkingUrl)) {
                try {
                    Uri uri = Uri.parse(deepLinkingUrl);
                    Intent startIntent = IntentFactory.createIntent(
                            "ACTION_HANDLE_DEEP_LINKING_URL");
                    startIntent.setData(uri);
                    startActivity(startIntent);
                } catch (Exception e) {
                    android.util.Log.e("BaseActivity", "Can't handle deep linking uri (" + deepLinkingUrl + ")", e);
                }
            }
        }

        CareerInfo clientState = app.getClientState();

        final long userId = clientState.userId;

        avatarView = ((AvatarView) findViewById(R.id.avatar));
        avatarView.setUserId(userId);
        avatarView.setIsPremium(clientState.isPremium);

        nickLabel = (TextView) findViewById(R.id.nick);
        if (nickLabel != null) {
             nickLabel.setText(clientState.nick);
        }

        cashChipsLabel =  (TextView) findViewById(R.id.cashChips);
        updateCashChips(clientState.chips);

        TextView onlineLabel =  (TextView) findViewById(R.id.online);

        findClickableView(R.id.userInfoFrame);
        findClickableView(R.id.cashierFrame);

        ImageButton settingsView = (ImageButton) findClickableView(R.id.settings);
        if (settingsView != null) {
            // In dev mode the settings icon is tinted using SRC_ATOP as a visible marker.
            if (IConnectionConfiguration.getInstance(app).isDevMode()) {
                Drawable d = settingsView.getDrawable();
                d.setColorFilter(getResources().getColor(R.color.lobby_settings_button_dev_indicator_tint_color),
                                              PorterDuff.Mode.SRC_ATOP);
            }
        }
        findClickableView(R.id.share);
        findClickableView(R.id.miniGames);

        // The adapter gets the header from the subclass hook and this activity as its callback and
        // lock listener, so clicks on locked items reach onLockedTournamentClicked. Its item
        // listener and view binder both wrap the adapter.
        TournamentHeaderAdapter headerAdapter = createHeaderAdapter();
        TournamentListAdapter adapter = new TournamentListAdapter(this, R.layout.career_tournaments_list_row);
        adapter.headerAdapter = headerAdapter;
        adapter.callback = this;
        adapter.lockListener = this;
        adapter.clientState = app.getClientState();
        adapter.itemListener = new TournamentItemListener(adapter);
        adapter.viewBinder = new TournamentViewBinder(adapter);
        tournamentsAdapter = adapter;
        // The adapter gets the current service here; onServiceDisconnected sets it back to null.
        adapter.setService(appService);

        tournamentsList = (HListView) findViewById(R.id.tournamentsList);
        tournamentsList.setAdapter(tournamentsAdapter);
        // Item clicks go to onItemClick below.
        tournamentsList.setOnItemClickListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(tournamentsList, new InsetsListener(3));

        careerLabel = (TextView) findViewById(R.id.careerLabel);
        careerLabelProgress = findViewById(R.id.careerLabelProgress);
        leagueNameLabel = (TextView) findViewById(R.id.leageName);
        leaguePlaceLabel = (TextView) findViewById(R.id.leagePlace);
        leagueTimer = (TimerView) findViewById(R.id.leageTimer);
        leagueButton = findClickableView(R.id.openUserLeague);
        findClickableView(R.id.gifts);
        shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.cashierShimmer);
        cashierHintLabel = (TextView) findViewById(R.id.cashierHintLabel);
        doubleBonusLabel = findViewById(R.id.purchaseDoubleBonusLabel);
        // These calls run only after every view they touch has been looked up.
        updateCashierHint();
        updateCareerLabel();

        // giftsCount stays 0 unless the cashier holder already exists and its send-chips data
        // reports hasData.
        if (cashierDataHolder != null) {
            final ISendChipsData sendChipsDto = cashierDataHolder.sendChipsData;
            if (sendChipsDto != null && sendChipsDto.hasData()) {
                giftsCount = sendChipsDto.message.items.size();
            }
        }
        onGiftsCountChanged(giftsCount);
        updateLeagueInfo();
        setProgressVisible(true, true);
    }

    @Override
    public final void onDestroy() {
        // The listener is removed before super.onDestroy, pairing with the addListener call in
        // onCreate.
        app.getClientState().removeListener(this);
        super.onDestroy();
    }

    public void onGameFriendsPressed(View v) {
        startActivity(IntentFactory.createIntent("ACTION_SHOW_FRIENDS"));
    }

    /**
     * Runs CompetitionRewardDialog for the current game module through AsyncTaskRunner. The task
     * cannot be cancelled and shows progress, and its result goes to EventDispatcher with code 7.
     */
    public void onPlayNowPressed(View v) {
        int moduleId = app.getGameModuleId();
        CompetitionRewardDialog task = new CompetitionRewardDialog(this, appService, moduleId, 1);
        AsyncTaskRunner r = new AsyncTaskRunner(getFragmentManager(), task, null);
        r.cancelable = Boolean.FALSE;
        r.showProgress = true;
        r.listener = new EventDispatcher(this, 7);
        r.execute();
    }

    /**
     * The item is taken from a.getItem(position) only when a is non-null and position is
     * non-negative. Types 1 and 2 open tournament info only when the player's career level meets
     * the tournament's minimum; otherwise nothing happens. Types 3 to 5 open the special-offer
     * dialog with the regular, first-loss-round and final-loss-round types. Any other type is
     * ignored.
     */
    @Override
    public final void onItemClick(AbsHListView l, View v,
            int position) {
        Adapter a = tournamentsList.c();
        Object item = (a != null && position >= 0) ?
                a.getItem(position) : null;
                TournamentListItem tournamentItem = (TournamentListItem) item;
                switch (tournamentItem.type) {
                case 1:
                case 2:
                    if (app.getClientState().careerLevel >= tournamentItem.tournament.getTournament().tournamentInfo.minCareerLevel) {
                        Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                        intent.putExtra("tournamentName", tournamentItem.tournament);
                        startActivity(intent);
                    }
                    break;
                case 3:
                    SpecialOfferDialog.show2(appService, this,
                            ISpecialOfferInfo.Type.REGULAR, false);
                    break;
                case 4:
                    SpecialOfferDialog.show2(appService, this,
                            ISpecialOfferInfo.Type.LOOSE_ROUND_1, false);
                    break;
                case 5:
                    SpecialOfferDialog.show2(appService, this,
                            ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND, false);
                    break;
                }
    }

    /**
     * Detaches the image service and the adapter's service first, then removes listeners from each
     * service. A RemoteException skips the removals that remain, but the services are still set to
     * null. super runs last.
     */
    @Override
    public final void onServiceDisconnected() {
        if (avatarView != null) {
            avatarView.setImageService(null);
        }

        if (tournamentsAdapter != null) {
            tournamentsAdapter.setService(null);
        }

        try {
            if (actionService != null) {
                actionService.removeEverydayBonusListener(everydayBonusListener);
                actionService.removeServiceStatusListener(serviceStatusListener);
                actionService.removeDoubleBonusListener(doubleBonusListener);
            }

            if (moneyService != null) {
                moneyService.removeCashierListener(cashierDataHolder);
            }

            if (tournamentService != null) {
                tournamentService.removeRosterHandler(tournamentCache);
            }
        } catch (RemoteException ex) {}

        actionService = null;
        moneyService = null;
        tournamentService = null;

        super.onServiceDisconnected();
    }

    /**
     * A single instance is kept so that onServiceDisconnected removes the same listener from the
     * action service.
     */
    public final ServiceStatusListener serviceStatusListener = new ServiceStatusListener(this);
}
