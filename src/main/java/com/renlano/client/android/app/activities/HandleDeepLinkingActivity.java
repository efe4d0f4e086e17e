package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;

import unnamed.AdapterListener;
import unnamed.AppService3;
import unnamed.AsyncTaskRunner;
import unnamed.ConfigResolver;
import unnamed.DeepLinkDismissListener;
import unnamed.GameActionsService;
import unnamed.IntentFactory;
import unnamed.StringUtils;
import unnamed.TournamentRunnable;
import unnamed.TournamentSearchTask;
import unnamed.UiUtils;

public class HandleDeepLinkingActivity extends BaseAppServiceActivity {
    public GameActionsService userInfo;
    public ConfigResolver pendingLink;

    @Override
    public final void onAppServiceConnected(final AppService3 service) {
        super.onAppServiceConnected(service);
        try {
            // Fetched before any link is handled; a RemoteException leaves it null and link
            // handling carries on.
            userInfo = service.getGameActionsService();
        } catch (RemoteException ex) {
        }

        // The link is handled here rather than in onCreate because the name search needs the
        // connected appService.
        Uri uri = getIntent().getData();
        Intent i = null;
        if (uri != null) {
            if ("game".equalsIgnoreCase(uri.getScheme())) {
                String deepPath = uri.getHost() + uri.getPath();
                if ("cashier".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_SHOW_CASHIER");
                } else if ("cashier/doublebonuscard".equalsIgnoreCase(deepPath)) {
                } else if ("cashier/buyjm".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
                } else if ("cashier/buychips".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
                } else if ("vip/about".equalsIgnoreCase(deepPath)) {
                    // "vip/about" opens the settings screen with the VIP tab chosen through the
                    // "tabTag" extra.
                    i = IntentFactory.createIntent("ACTION_SHOW_SETTINGS");
                    i.putExtra("tabTag", "tab_about_vip");
                } else if ("vip".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB");
                } else if ("cashier/buyvip".equalsIgnoreCase(deepPath)
                        || "cashier/buyvip/vip".equalsIgnoreCase(deepPath)
                        || "cashier/buyvip/goldvip".equalsIgnoreCase(deepPath)) {
                } else if ("tournaments/sng".equalsIgnoreCase(deepPath)) {
                    // The three tournament paths use the same action and differ only in the
                    // "tournamentKind" extra: sng, mtt or jackpot.
                    i = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                    i.putExtra("tournamentKind", "sng");
                } else if ("tournaments/scheduled".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                    i.putExtra("tournamentKind", "mtt");
                } else if ("tournaments/sngjackpot".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST");
                    i.putExtra("tournamentKind", "jackpot");
                } else if ("tournaments/showinfo".equalsIgnoreCase(deepPath)) {
                    // An "id" query parameter takes priority; "name" is read only when id is
                    // missing or empty.
                    String tourId = uri.getQueryParameter("id");
                    boolean isTourIdDefined = !StringUtils.isEmpty(tourId);
                    if (isTourIdDefined) {
                        // Open tournament by the "id" parameter
                        try {
                            // A numeric id always finishes the activity and returns, but only a
                            // positive one opens tournament info, so id=0 or id=-5 just closes it;
                            // a non-numeric id drops out of the catch and reaches the final finish
                            // with no intent.
                            long id = Long.parseLong(tourId);
                            finish();
                            if (id > 0) {
                                Intent showIntent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                                showIntent.putExtra("tournamentId", id);
                                startActivity(showIntent);
                            }
                            return;
                        } catch (NumberFormatException ex) {
                        }
                    } else {
                        // Open the tournament by the "name" parameter
                        String tourName = uri.getQueryParameter("name");
                        if (!StringUtils.isEmpty(tourName)) {
                            // Search for specified tournament
                            int gameModuleId = app.getGameModuleId();
                            int gameKindId = app.getGameKindsIds()[0];
                            TournamentSearchTask searchTask = new TournamentSearchTask(this, appService, 0L);
                            searchTask.tournamentName = tourName;
                            searchTask.gameModuleId = gameModuleId;
                            searchTask.gameKindId = gameKindId;
                            // Unlike the other branches, this one returns without finishing; the
                            // runner gets a progress string, can be cancelled, and reports its
                            // result to the AdapterListener.
                            AsyncTaskRunner tul = new AsyncTaskRunner(getFragmentManager(), searchTask,
                                    getString(R.string.search_tournament_by_name_progress));
                            tul.cancelable = Boolean.TRUE;
                            tul.listener = new AdapterListener(this, 17);
                            tul.execute();
                            return;
                        }
                    }
                } else if ("share".equalsIgnoreCase(deepPath)) {
                    // "share" and "invite" differ only in the boolean flag, the referrer suffix
                    // and the DeepLinkDismissListener mode, and both return before the final
                    // finish.
                    UiUtils.showShareDialog(this, getCurrentUserId(),
                            true, "&referrer=utm_source%3Dshare%26utm_medium%3Ddeep_linking",
                            new DeepLinkDismissListener(this, 0));
                    return;
                } else if ("invite".equalsIgnoreCase(deepPath)) {
                    UiUtils.showShareDialog(this, getCurrentUserId(),
                            false, "&referrer=utm_source%3Dinvite%26utm_medium%3Ddeep_linking",
                            new DeepLinkDismissListener(this, 1));
                    return;
                } else if ("tables/open".equalsIgnoreCase(deepPath)) {
                    // Parses the id the same way as tournament info, but here a zero, negative or
                    // non-numeric id falls through to the final finish with no intent.
                    String tourId = uri.getQueryParameter("id");
                    boolean isTourIdDefined = !StringUtils.isEmpty(tourId);
                    if (isTourIdDefined) {
                        try {
                            long id = Long.parseLong(tourId);
                            if (id > 0) {
                                // A positive table id is handled by the posted runnable, and the
                                // method returns without finishing.
                                runOnUiThread(
                                        new TournamentRunnable(this, id, 2));
                                return;
                            }
                        } catch (NumberFormatException ex) {
                        }
                    }
                } else if ("friendship".equalsIgnoreCase(deepPath)) {
                } else if ("premium".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_SHOW_PREMIUM_ACCOUNT_INFO");
                } else if ("benefits".equalsIgnoreCase(deepPath)) {
                    i = IntentFactory.createIntent("ACTION_SHOW_LEVEL_BONUSES_TABLE");
                } else {
                    // An unknown path leaves i null, so the activity just finishes.
                    Log.e("BaseActivity", "unsupported game uri: " + uri);
                }
            }
        }

        // Every branch that did not return ends here: the activity finishes first and then starts
        // the chosen intent, if one was set.
        finish();
        if (i != null) {
            startActivity(i);
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // Cleared before the base disconnection handling runs.
        userInfo = null;
        super.onServiceDisconnected();
    }
}
