/*
 * Each constructor fixes kind and packs its owner, a Parcelable payload and an extra object into
 * fields shared by every kind. onStart casts those fields back according to kind, so each kind
 * only reads the types its own constructor stored. isReady reports true unconditionally and
 * onUpdate does nothing, so all the work sits in onStart.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonGameResultsDialogFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.RateAppDialog;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One queued game frame. Its kind picks the work: 0 sets up the table, 1 restores saved settings,
 * and any other value shows the game results dialog (and the rate dialog after a won game). Every
 * path calls finish() once.
 */
public final class InitTableTask extends GameFrame {
    public final int kind;
    public final Object owner;
    public final Parcelable payload;
    public final Object extra;

    /**
     * Kind 0 keeps the callback as owner, the second Bundle as payload and the seat list as extra.
     * The first Bundle is not stored.
     */
    public InitTableTask(final GameActionsCallback listener, final Bundle bundle, final Bundle bundle2, final List list) {
        this.kind = 0;
        this.payload = bundle2;
        this.extra = list;
        this.owner = listener;
    }

    /**
     * Kind 1 keeps the table name as extra and the second Bundle as payload. The frame name and
     * the first Bundle are not stored.
     */
    public InitTableTask(final GameActionsCallback listener, final String frameName, final Bundle bundle, final String tableName, final Bundle bundle2) {
        this.kind = 1;
        this.payload = bundle2;
        this.extra = tableName;
        this.owner = listener;
    }

    /**
     * Kind 2 keeps the gammon fragment as owner, the table info as payload and the result list as
     * extra.
     */
    public InitTableTask(final GammonGameFragment fragment, final ITableInfo info, final ArrayList list) {
        this.kind = 2;
        this.extra = list;
        this.payload = info;
        this.owner = fragment;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0: {
                final Bundle bundle = (Bundle)this.payload;
                final Object o = this.owner;
                final GameFragment gameFragment = ((GameActionsCallback)o).fragment;
                // When the fragment cannot post runnables, the table is left untouched, but
                // finish() still runs below.
                if (gameFragment.canPostRunnable()) {
                    final long ownerUserId = bundle.getLong("ownerUserId");
                    // The stored id is overwritten only when it differs from the bundle's
                    // ownerUserId.
                    if (gameFragment.pendingRequestId != ownerUserId) {
                        gameFragment.pendingRequestId = ownerUserId;
                        bundle.getString("ownerNick");
                    }
                    // This is the time left until activation ends. For example, if the end
                    // timestamp is 5000 ms ahead, a timer panel counts those 5000 ms down inside
                    // the activation dialog. A value of zero or less shows no dialog.
                    final long activationMillisLeft = bundle.getLong("tableActivationEndTimestamp") - System.currentTimeMillis();
                    final TableDialogType table_ACTIVATION = TableDialogType.TABLE_ACTIVATION;
                    int i = 0;
                    // A value of 1 means the pane stays visible. It becomes 0 (gone) only when the
                    // fragment can leave the table and the current dialog is not the activation
                    // one. So while the activation dialog just shown is current, the pane stays
                    // visible.
                    int visibleOrGone = 1;
                    if (activationMillisLeft > 0L) {
                        final ViewGroup viewGroup = (ViewGroup)gameFragment.getTableDialog().findViewById(R.id.customPanel);
                        final TimerView view = (TimerView)LayoutInflater.from(gameFragment.getActivity()).inflate(R.layout.timer_panel, viewGroup, false);
                        view.start(activationMillisLeft, true);
                        gameFragment.showTableDialog(table_ACTIVATION, gameFragment.getString(R.string.table_dialog_message_table_activating_msg), view, null, null);
                    }
                    gameFragment.onSeatsUpdated((List)this.extra, bundle);
                    if (gameFragment.canLeaveTable() && gameFragment.currentDialog != table_ACTIVATION) {
                        visibleOrGone = 0;
                    }
                    ViewUtils.setVisibleOrGone(gameFragment.tableDialogPane, visibleOrGone != 0);
                    while (i < gameFragment.seats.size()) {
                        final GameState seat = (GameState)gameFragment.seats.valueAt(i);
                        ++i;
                    }
                }
                this.finish();
                return;
            }
            case 1: {
                final String tableName = (String)this.extra;
                final GameFragment gameFragment = ((GameActionsCallback)this.owner).fragment;
                // Both branches call finish(), so the frame ends even when it is cancelled. The
                // else branch only adds a log line tagged AppServiceFragment that ends with the
                // table name.
                if (gameFragment.canPostRunnable()) {
                    gameFragment.onGameAction((Bundle)this.payload, tableName);
                    this.finish();
                }
                else {
                    LogUtils.log(new StringBuilder("Canceling all GameFrames, cuz we are not able to handle them anymore: "), tableName, "AppServiceFragment");
                    this.finish();
                }
                return;
            }
            default: {
                final GammonGameFragment gammonGameFragment = (GammonGameFragment)this.owner;
                final AppService3 appService = gammonGameFragment.appService;
                // Without an app service, no dialog is shown, but finish() still runs at the end.
                if (appService != null) {
                    // A RemoteException from either showDialog call jumps straight to the catch.
                    // This skips any remaining rate dialogs and the ad manager notification.
                    try {
                        final String name = GammonGameResultsDialogFragment.class.getName();
                        final ITableInfo it = (ITableInfo)this.payload;
                        final ArrayList list = (ArrayList)this.extra;
                        final int defaultFlags = GammonGameResultsDialogFragment.NO_RESULT;
                        final Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("tableInfo", it);
                        // The results go into the bundle as a fresh ArrayList copy of the stored
                        // list.
                        bundle2.putParcelableArrayList("gameResults", new ArrayList<>(list));
                        appService.showDialog(name, bundle2, gammonGameFragment.getString(R.string.dialog_game_result_title), gammonGameFragment.getString(R.string.dialog_game_result_title), DialogParams.create(14), Long.MAX_VALUE);
                        // a game the user won asks for a rating, while that dialog is not disabled (RateAppAfterWinDialog)
                        for (Object result : list) {
                            GameResult gameResult = (GameResult) ((IGameResult) result).proto;
                            // Each result that is a win for the current user, while the app is not
                            // yet rated, requests its own rate dialog. Two such results produce
                            // two requests. Every element must be an IGameResult whose proto is a
                            // GameResult, or the cast throws.
                            if ("win".equals(gameResult.result) && gameResult.userId == gammonGameFragment.getUserId()
                                    && !gammonGameFragment.getBaseApplication().isAppRated()) {
                                String title = gammonGameFragment.getString(R.string.rate_app_dialog_title);
                                appService.showDialog(RateAppDialog.class.getName(), null, title, title, DialogParams.create(10), Long.MAX_VALUE);
                            }
                        }
                        // This is reached only after every showDialog call has succeeded.
                        AdManager.getInstance(gammonGameFragment.getBaseApplication()).onGameFinished();
                    }
                    catch (RemoteException ex) {
                        // the results dialog is simply not shown
                    }
                }
                // finish() runs whether or not the dialogs were shown.
                this.finish();
                return;
            }
        }
    }
}
