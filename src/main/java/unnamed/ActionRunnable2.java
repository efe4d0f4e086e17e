/*
 * Carries a target object and an integer kind. run() casts the target to the type that kind
 * expects and performs one small UI, dialog, animation or service step for it, so one class can
 * stand in for many posted callbacks. Some kinds feed each other: kind 13 posts a new instance
 * with kind 12 that reaches back through this one, and kind 20 builds a kind-19 instance and wraps
 * it in the AnimationTarget its removal animations register with. Kind 23 hands work to an
 * ActionConsumer built with 22. Kinds outside 0 to 28 reach the default branch, and a target whose
 * type does not match the kind fails with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.explorestack.iab.mraid.MraidAdView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.GammonTournamentRegistrationProgressActivity;
import com.renlano.client.android.app.activities.GammonTournamentResultsActivityProxy;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionRunnable2 implements Runnable {
    /**
     * Object that run() casts by kind; for kinds 12 and 19 it is itself an ActionRunnable2 whose
     * own target is the real receiver.
     */
    public final Object target;
    /**
     * Switch selector for run(); it is fixed at construction, so each instance always performs the
     * same step.
     */
    public final int kind;

    public ActionRunnable2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                DialogShowListener2 dialogShowListener2 = (DialogShowListener2) obj;
                // Dismisses only while the alert is showing, so running again on a closed dialog
                // does nothing.
                if (dialogShowListener2.alert.isShowing()) {
                    dialogShowListener2.alert.dismiss();
                    return;
                }
                return;
            case 1:
                GammonTournamentRegistrationProgressActivity gammonTournamentRegistrationProgressActivity = (GammonTournamentRegistrationProgressActivity) obj;
                PlayOffTableFragment newInstance = PlayOffTableFragment.newInstance(gammonTournamentRegistrationProgressActivity.id);
                // The view-created listener is set before the fragment is added, so it is in place
                // when the fragment's view is first created.
                newInstance.viewCreatedListener = new PlayOffTableStarter(gammonTournamentRegistrationProgressActivity, newInstance);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, at the cost of the transaction not being part of that saved
                // state.
                gammonTournamentRegistrationProgressActivity.getFragmentManager().beginTransaction().add(R.id.fragment_container, newInstance).commitAllowingStateLoss();
                return;
            case 2:
                Log.d("TournamentRegistrationProgressActivity", "PlayOffTable showing finished");
                GammonTournamentRegistrationProgressActivity gammonTournamentRegistrationProgressActivity2 = (GammonTournamentRegistrationProgressActivity) ((ChatManager) obj).target;
                // registrationClosed makes this branch act once. It is set before the id check, so
                // a tournament id of 0 still closes registration but posts nothing, and later runs
                // go straight to the return.
                if (!gammonTournamentRegistrationProgressActivity2.registrationClosed) {
                    gammonTournamentRegistrationProgressActivity2.registrationClosed = true;
                    long tournamentId = gammonTournamentRegistrationProgressActivity2.tournamentId;
                    if (tournamentId > 0) {
                        // The TournamentRunnable (kind 1) is handed to runOnUiThread, so it runs
                        // on the activity's UI thread.
                        gammonTournamentRegistrationProgressActivity2.runOnUiThread(new TournamentRunnable(gammonTournamentRegistrationProgressActivity2, tournamentId, 1));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Log.d("BaseActivity", "PlayOffTable showing finished");
                ((GammonTournamentResultsActivityProxy) ((SerializerMap) obj).target).finish();
                return;
            case 4:
                Log.d("HighLowMiniGameFragment", "throw opponent dices complete");
                HighLowMiniGameFragment highLowMiniGameFragment = (HighLowMiniGameFragment) obj;
                int sumList = HighLowMiniGameFragment.sumList(highLowMiniGameFragment.gameState.opponentDices);
                // A positive sum from sumList is shown, e.g. dice 3 and 4 give 7; a sum of 0, as
                // for no dice, passes null so the points view is hidden.
                ViewUtils.setObjectTextOrHide(highLowMiniGameFragment.opponentPointsView, sumList > 0 ? Integer.valueOf(sumList) : null);
                return;
            case 5:
                HomeAdsFragment homeAdsFragment = (HomeAdsFragment) obj;
                homeAdsFragment.refreshAds();
                // Ads are refreshed before the adapter count is read, so the page step uses the
                // refreshed count.
                int count = homeAdsFragment.pager.getAdapter().getCount();
                if (count > 1) {
                    // Advances one page and wraps: with 3 pages and current item 2, (2 + 1) % 3 =
                    // 0 returns to the first page; with 0 or 1 pages nothing moves.
                    homeAdsFragment.pager.setCurrentItem((homeAdsFragment.pager.getCurrentItem() + 1) % count, true);
                    return;
                }
                return;
            case 6:
                WorkerThread2 workerThread2 = ((RendererHost) obj).holder.thread;
                // dispatch(1, false) is only sent once the worker thread has a renderer; without
                // one this branch throws instead.
                if (workerThread2.renderer != null) {
                    workerThread2.dispatch(1, false);
                    return;
                }
                throw new IllegalArgumentException("Renderer is null!");
            case 7:
                ConfirmDialog build = ((AlertDialogBuilder) obj).create();
                // The dismiss listener is attached before show(), so it is registered for any
                // dismissal of this dialog.
                build.setOnDismissListener(new DialogDismissListener(this, 1));
                build.show();
                return;
            case 8:
                ((ViewStateHolder) obj).view.setEnabled(false);
                return;
            case 9:
                ActiveScene activeScene = (ActiveScene) obj;
                // The scene registers itself on its root under R.id.tag_value before the enter
                // action runs, so that action can already find the scene from the root; a null
                // enter action is skipped.
                activeScene.getSceneRoot().setTag(R.id.tag_value, activeScene);
                Runnable runnable = activeScene.enterAction;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 10:
                MiniGamesSession session = ((MiniGamesService) obj).session;
                ServiceModule client = session.client;
                Log.d("rp2", "init");
                // Everything below runs under the session's lock, which the finally block releases
                // even if the refresh or request throws.
                ReentrantLock reentrantLock = session.lock;
                reentrantLock.lock();
                try {
                    // Once initialized, only refreshList runs; until then every run takes the
                    // request path below.
                    if (session.initialized) {
                        session.refreshList();
                    } else {
                        try {
                            EmptyRequest messageBuilder = new EmptyRequest(17);
                            MiniGamesRequest request = new MiniGamesRequest();
                            request.hasBuilder = true;
                            request.builder = messageBuilder;
                            // The MiniGamesRequest wraps an EmptyRequest built with 17 and is sent
                            // through the session's client while the lock is still held.
                            MiniGamesResponse response = (MiniGamesResponse) client.sendRequest(request, MiniGamesResponse.class);
                            // A null response, or one that MiniGamesService.isValid rejects, marks
                            // nothing available but still sets initialized, so the request is not
                            // repeated.
                            if (response != null && MiniGamesService.isValid(response.available)) {
                                for (Integer num : (List<Integer>) response.miniGameIds) {
                                    MiniGameEntry entry = (MiniGameEntry) session.miniGames.get(num.intValue());
                                    // Ids with no entry in session.miniGames are skipped; each
                                    // known one is marked available and gets an AnimationTarget
                                    // (kind 3) posted to the app service's handler.
                                    if (entry != null) {
                                        entry.available = true;
                                        client.appService.handler.post(new AnimationTarget(session, num.intValue(), 3));
                                    }
                                }
                            }
                            // Reached only when nothing threw. After a failure the catch logs a
                            // warning and leaves initialized false, so the next run repeats the
                            // request.
                            session.initialized = true;
                        } catch (Exception unused) {
                            Log.w("rp2", "Can't request the list of available mini-games");
                        }
                    }
                } finally {
                    reentrantLock.unlock();
                }
                return;
            case 11:
                ((MiniGameSessionHolder) obj).session.refresh();
                return;
            case 12:
                ((RefreshController) ((ActionRunnable2) obj).target).refresh();
                return;
            case 13:
                ((RefreshController) obj).handler.post(new ActionRunnable2(this, 12));
                return;
            case 14:
                MraidAdView mraidAdView = ((MraidAdHolder) ((RunnableTask) obj).target).adView;
                if (!mraidAdView.j.get()) {
                    String url = mraidAdView.e;
                    // TextUtils.isEmpty is true for both null and an empty string, so neither
                    // reaches the call below.
                    if (!TextUtils.isEmpty(url)) {
                        mraidAdView.d(url);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                MraidAdView mraidAdView2 = (MraidAdView) obj;
                mraidAdView2.q.setup(mraidAdView2.n);
                int orientation = mraidAdView2.b;
                // An orientation of 0 leaves the bridge's orientation unset.
                if (orientation != 0) {
                    mraidAdView2.q.setOrientation(orientation);
                }
                MraidScriptBridge bridge = mraidAdView2.q;
                bridge.setState(bridge.model.url);
                mraidAdView2.q.setCloseButton(mraidAdView2.r);
                // Scripts are injected in order, and the ready-event script comes last, after
                // setup, state, close button and the first script.
                mraidAdView2.q.injectScript(mraidAdView2.d);
                mraidAdView2.q.injectScript("mraid.fireReadyEvent();");
                return;
            case 16:
                ActivityCloser activityCloser = (ActivityCloser) obj;
                // Finishes only while the activity reports itself active.
                if (activityCloser.activity.isActive()) {
                    activityCloser.activity.finish();
                    return;
                }
                return;
            case 17:
                UiUtils.makeToast(((BuyJagMoneyFragment) obj).getActivity(), R.string.purchase_congratulations_msg, 1).show();
                return;
            case 18:
                PlayOffTableFragment playOffTableFragment = (PlayOffTableFragment) obj;
                playOffTableFragment.updateTitle();
                return;
            case 19:
                // Target is the kind-19 wrapper built by kind 20, whose own target is the groups
                // animator.
                PlayOffGroupsAnimator groupsAnimator = (PlayOffGroupsAnimator) ((ActionRunnable2) obj).target;
                PlayOffTour tour = groupsAnimator.info;
                if (tour != null) {
                    int activeCount = 0;
                    // Sums active players over every group of the current tour. Groups with 0 and
                    // 0 active players end the animation through complete(), while 1 and 0 let it
                    // continue; a null tour skips this check.
                    for (int groupIndex = 0; groupIndex < tour.groups.size(); groupIndex++) {
                        activeCount += PlayOffTableFragment.countActivePlayers(tour.getGroup(groupIndex));
                    }
                    if (activeCount == 0) {
                        groupsAnimator.complete();
                        return;
                    }
                }
                boolean visible = groupsAnimator.visible;
                boolean animated = groupsAnimator.animated;
                // When visible, the title and both notification counters are shown. The fade
                // transition is begun only when animated, and it animates those visibility changes
                // over 500 ms.
                if (visible) {
                    ViewUtils.setVisibilityById((View) groupsAnimator.fragment.layoutHolder.root, R.id.title, true);
                    ViewUtils.setVisibilityById((View) groupsAnimator.fragment.layoutHolder.root, R.id.notifications_count, true);
                    ViewUtils.setVisibilityById((View) groupsAnimator.fragment.layoutHolder.root, R.id.notifications_count_progress, true);
                    if (animated) {
                        TransitionManager.beginDelayedTransition(groupsAnimator.fragment.contentView, new Fade(3).setDuration(500L));
                    }
                }
                // The next update is scheduled with the same 500 used as the fade duration when
                // animated, or 0 otherwise.
                groupsAnimator.scheduleUpdate(animated ? 500 : 0);
                return;
            case 20:
                PlayOffGroupsAnimator groupsAnimator2 = (PlayOffGroupsAnimator) obj;
                // The kind-19 step is wrapped in an AnimationTarget (built with 1, 1), which is
                // also the callback for every removal animation started below.
                ActionRunnable2 actionRunnable2 = new ActionRunnable2(this, 19);
                AnimationTarget animationTarget = new AnimationTarget(actionRunnable2, 1, 1);
                PlayOffTour tour2 = groupsAnimator2.info;
                if (tour2 != null) {
                    for (PlayOffGroup group : (List<PlayOffGroup>) tour2.groups) {
                        LayoutHolder layoutHolder = groupsAnimator2.fragment.layoutHolder;
                        int tourNumber = tour2.tourNumber;
                        int groupNumber = group.groupNumber;
                        // Group views are looked up by a key built from the tour and group
                        // numbers, e.g. tour 2 group 1 gives "Tour2Group1"; every group in the
                        // tour needs a view under its key.
                        CareerLevelListHolder groupView = (CareerLevelListHolder) ((HashMap) layoutHolder.groupViews).get("Tour" + tourNumber + "Group" + groupNumber);
                        // The old group is read before the adapter is replaced, so the player loop
                        // compares each player with its previous state.
                        PlayOffGroup previousGroup = groupView.adapter;
                        if (previousGroup != group) {
                            groupView.adapter = group;
                        }
                        for (int playerIndex = 0; playerIndex < group.players.size(); playerIndex++) {
                            PlayOffPlayer previousPlayer = previousGroup != null ? previousGroup.getPlayer(playerIndex) : null;
                            PlayOffPlayer player = group.getPlayer(playerIndex);
                            // Only a player who is active now and was not before, or had no
                            // previous entry, starts a removal animation, and addPending is called
                            // on the shared target just before it starts.
                            if ((previousPlayer == null || !previousPlayer.active) && player.active) {
                                long userId = player.userId;
                                boolean animated2 = groupsAnimator2.animated;
                                animationTarget.addPending();
                                groupView.animateRemoval(userId, animated2, animationTarget);
                            }
                        }
                    }
                }
                // Called once after the loop, including when no animation was started or the tour
                // is null.
                animationTarget.run();
                return;
            case 21:
                PlayOffStepAnimator playOffStepAnimator = (PlayOffStepAnimator) obj;
                // The delayed fade is begun before the views change, so hiding the empty view and
                // retitling animate together.
                TransitionManager.beginDelayedTransition(playOffStepAnimator.fragment.contentView, new Fade(3).setDuration(500L));
                ViewUtils.setVisibleOrGone(playOffStepAnimator.fragment.emptyView, false);
                ViewUtils.setTextOrHideById((View) playOffStepAnimator.fragment.layoutHolder.root, R.id.title, ((View) playOffStepAnimator.fragment.layoutHolder.root).getContext().getString(R.string.waiting_next_step));
                playOffStepAnimator.scheduleUpdate(1000);
                return;
            case 22:
                ((PullToRefreshBase) obj).requestLayout();
                return;
            case 23:
                Objects.onNotNull((Runnable) ((RepeatableActionScheduler) obj).actionRef.get(), new ActionConsumer(this, 22));
                return;
            case 24:
                ((DeferredStartTask) obj).start(null);
                return;
            case 25:
                ((DeferredStartJob) obj).start(null);
                return;
            case 26:
                NotificationChannelUtils paymentManager = (NotificationChannelUtils) obj;
                PendingDialog currentDialog = (PendingDialog) paymentManager.current;
                AppService appService = paymentManager.service;
                // Does nothing while a dialog is current; a new one is only picked once current is
                // null.
                if (currentDialog == null) {
                    ArrayList dialogs = (ArrayList) paymentManager.dialogs;
                    PendingDialog next;
                    // Take the highest-priority dialog, skipping those about to expire
                    do {
                        next = null;
                        // The strict > keeps the earliest of equal-priority dialogs, since a later
                        // one replaces it only with a higher priority.
                        for (PendingDialog candidate : (ArrayList<PendingDialog>) dialogs) {
                            if (next == null || candidate.priority > next.priority) {
                                next = candidate;
                            }
                        }
                        if (next != null) {
                            // The chosen dialog leaves the list whether it is then shown or
                            // discarded as nearly expired.
                            dialogs.remove(next);
                        }
                    } while (next != null && next.lifetime - (System.currentTimeMillis() - next.createdAt) < 5000);
                    // current is assigned even when null, so an emptied queue leaves no current
                    // dialog.
                    paymentManager.current = next;
                    if (next != null) {
                        Intent intent = new Intent(appService, PendingDialogActivity.class);
                        intent.addFlags(268435456);
                        PendingDialog shown = (PendingDialog) paymentManager.current;
                        // The remaining lifetime is recomputed at launch and passed with the
                        // fragment class and params for the started activity.
                        intent.putExtra("dialogLifetimeLeft", shown.lifetime - (System.currentTimeMillis() - shown.createdAt));
                        intent.putExtra("dialogFragmentClass", ((PendingDialog) paymentManager.current).fragmentClass);
                        intent.putExtra("dialogFragmentParams", ((PendingDialog) paymentManager.current).fragmentParams);
                        appService.startActivity(intent);
                        Log.d((String) paymentManager.tag, "Starting pending dialog activity: " + ((PendingDialog) paymentManager.current));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                ((PlayerAvatarAdapter) ((AdapterRefreshTask) obj).target).refresh();
                return;
            case 28:
                SuperJackpotActivity superJackpotActivity = (SuperJackpotActivity) obj;
                // The spin button is re-enabled on every run; the flag and label change only while
                // a spin was in progress.
                superJackpotActivity.spinButton.setEnabled(true);
                if (superJackpotActivity.spinInProgress) {
                    superJackpotActivity.spinInProgress = false;
                    superJackpotActivity.updateBuySpinsLabel();
                    return;
                }
                return;
            default:
                ((TaskProgressDialogFragment) obj).taskManager.restart();
                return;
        }
    }
}
