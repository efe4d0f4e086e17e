/*
 * Defers one UI or service step: the constructor stores an action code and a target, and run()
 * casts the target to the type that code expects and performs a fixed step on it. Steps include
 * continuing or ending a horizontal list fling, requesting service authorization, dismissing
 * dialogs, showing a home-ads banner, advancing blackjack, checkers and gammon game steps,
 * resubscribing to the cash-tables list, and starting a realtime connection through
 * startConnection. Codes 0 to 28 pick a case and any other code runs the gammon move step; a
 * wrongly typed target fails with ClassCastException only when run() executes.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import antistatic.spinnerwheel.AbstractWheel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.GammonCashierActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.fragments.GammonCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.GammonCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.GammonCareerTournamentCupReceivedDialog;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.Date;
import java.util.regex.Pattern;

/**
 * Runs one of several deferred UI actions, chosen by {@code action}, on a target.
 */
public final class UiActionRunnable implements Runnable {
    /**
     * Selects the step in run(); 18 runs startConnection and any value outside 0 to 28 runs the
     * default step.
     */
    public final int action;
    public final Object target;

    /**
     * Takes the target first and the code second.
     */
    public UiActionRunnable(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    /**
     * Opens a connection for the RealtimeConnection target, with at most one attempt at a
     * time, and honors the stored backoff.
     */
    private final void startConnection() {
        RealtimeConnection client = (RealtimeConnection) this.target;
        boolean canConnect;
        // The check and the claim of the connecting flag share one lock on the client, so code
        // that also locks the client cannot run between them.
        synchronized (client) {
            canConnect = client.canConnect();
            if (canConnect) {
                client.setConnecting(true);
            }
        }
        if (!canConnect) {
            return;
        }
        BackoffMetadata backoffMetadata = client.settings.getBackoffMetadata();
        // Still backing off: retry once the backoff period ends
        if (new Date(client.clock.currentTimeMillis()).before(backoffMetadata.backoffEndTime)) {
            synchronized (client) {
                // Releases the claim taken above before scheduling the retry, under the same lock.
                client.setConnecting(false);
            }
            client.retryLater();
            return;
        }
        CredentialsProvider credentialsProvider = (CredentialsProvider) client.credentialsProvider;
        Task idTask = credentialsProvider.getId();
        Task tokenTask = credentialsProvider.getToken();
        // whenAllComplete waits for both the id and the token tasks, even if one fails, then
        // continues on the client's executor with a MultiContinuation that receives both tasks.
        Task connectionTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(client.executor, new MultiContinuation(client, idTask, tokenTask, 2));
        // A second whenAllComplete waits for the connection task whatever its outcome and hands
        // it, on the same executor, to an ActionWrapper built with code 15.
        Tasks.whenAllComplete(connectionTask).continueWith(client.executor, new ActionWrapper(15, client, connectionTask));
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Decides whether a fling keeps running; with no velocity tracker or with pointer
                // id -1 it returns without ending it.
                FlingRunnable flingRunnable = (FlingRunnable) obj;
                AbsHListView absHListView = flingRunnable.listView;
                int pointerId = absHListView.J0;
                VelocityTracker velocityTracker = absHListView.j0;
                DualAxisScroller scroller = flingRunnable.scroller;
                if (velocityTracker != null && pointerId != -1) {
                    // Velocity is computed in pixels per second, capped by the list's G0, and the
                    // X value is negated before its sign is compared with the scroller's X
                    // distance.
                    velocityTracker.computeCurrentVelocity(1000, absHListView.G0);
                    float mFlingVelocity = -velocityTracker.getXVelocity(pointerId);
                    // A velocity whose magnitude is below the list's F0 value ends the fling at
                    // once.
                    if (Math.abs(mFlingVelocity) >= flingRunnable.listView.F0) {
                        AxisScroller xScroller = scroller.scrollerX;
                        int xDistance = xScroller.finalPosition - xScroller.startPosition;
                        AxisScroller yScroller = scroller.scrollerY;
                        int yDistance = yScroller.finalPosition - yScroller.startPosition;
                        // Keep the fling going while it still moves in the velocity's direction
                        if (!scroller.isFinished() && Math.signum(mFlingVelocity) == Math.signum(xDistance) && Math.signum(0.0f) == Math.signum(yDistance)) {
                            flingRunnable.listView.postDelayed(this, 40L);
                            return;
                        }
                    }
                    flingRunnable.endFling();
                    flingRunnable.listView.g0 = 3;
                    return;
                }
                return;
            case 1:
                AuthorizedServiceClient client = (AuthorizedServiceClient) obj;
                String serviceName = client.serviceName;
                try {
                    Log.d("m0", "Requesting authorization in " + serviceName);
                    // The result is cast to Boolean; onAuthorized runs only on true and only once,
                    // because authorized is set first.
                    if ((Boolean) client.requestAuthorization(client.getServiceAuthorizator(), client.getServiceId(), new IndexedCallback(this, 2)) && !client.authorized) {
                        client.authorized = true;
                        client.onAuthorized();
                    }
                    return;
                } catch (ServiceException e) {
                    Log.w("m0", "Can't send service authorization request to " + serviceName, e);
                    return;
                } finally {
                    // The pending authorization is cleared after a true result, a false result and
                    // a ServiceException alike.
                    client.setPendingAuthorization(null);
                }
            case 2:
                AbstractTaskProgressDialogFragment abstractTaskProgressDialogFragment = (AbstractTaskProgressDialogFragment) obj;
                // A null fragment manager means the fragment is not attached, so dismissal is
                // skipped; dismissAllowingStateLoss also works after the state has been saved.
                if (abstractTaskProgressDialogFragment.getFragmentManager() != null) {
                    abstractTaskProgressDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            case 3:
                ((AbstractWheel) obj).j(false);
                return;
            case 4:
                HomeAdsLoader homeAdsLoader = (HomeAdsLoader) obj;
                try {
                    // Gets service 12 from the service manager and asks it for the "doublebonus"
                    // banner; bannerShown is set only when a banner exists, before it is shown,
                    // and RemoteException is ignored.
                    AdsService adsClient = (AdsService) homeAdsLoader.host.appService.serviceManager.getService(12);
                    IHomeAdsBanner banner = ((IHomeAdsService) adsClient.getService()).getBanner("doublebonus");
                    if (banner != null) {
                        homeAdsLoader.bannerShown = true;
                        adsClient.showBanner(banner);
                        return;
                    }
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 5:
                ((LayoutState) obj).view.requestLayout();
                return;
            case 6:
                AppServiceDialogFragment appServiceDialogFragment = (AppServiceDialogFragment) obj;
                Activity activity = appServiceDialogFragment.getActivity();
                // The listener is attached only while the fragment has an activity.
                if (activity != null) {
                    ViewUtils.addActivityListener(activity, appServiceDialogFragment);
                    return;
                }
                return;
            case 7:
                ViewGroup viewGroup = ((AppServiceListFragment) obj).listView;
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 8:
                Window window = ((BaseActivity) obj).getWindow();
                UiUtils.applyImmersiveMode(window.getDecorView());
                return;
            case 9:
                BlackjackRound round = ((BlackjackStartTask) obj).round;
                // Hit and stand share one ClickCallback built with code 1 for this round; the
                // fragment is then redrawn from the round state and its own chips.
                ClickCallback onClickListener = new ClickCallback(round, 1);
                BlackjackMiniGameFragment blackjackMiniGameFragment = round.fragment;
                blackjackMiniGameFragment.hitButton.setOnClickListener(onClickListener);
                blackjackMiniGameFragment.standButton.setOnClickListener(onClickListener);
                blackjackMiniGameFragment.updateState((BlackjackRoundState) round.state);
                blackjackMiniGameFragment.updateChips(blackjackMiniGameFragment.chips);
                return;
            case 10:
                BlackjackRoundStep roundStep = (BlackjackRoundStep) obj;
                BlackjackMiniGameFragment stepFragment = roundStep.fragment;
                stepFragment.updateChips(stepFragment.chips);
                // Redraws the chips and schedules the next round step with 500.
                roundStep.scheduleNext(500);
                return;
            case 11:
                MoveEndListener moveEndListener = (MoveEndListener) obj;
                moveEndListener.board.moveChecker(moveEndListener.from, moveEndListener.to);
                return;
            case 12:
                CheckersAnimatorListener checkersAnimatorListener = (CheckersAnimatorListener) obj;
                CheckerSprites checkerCache = checkersAnimatorListener.holder.gameFragment.checkerSprites;
                ImageView image = checkersAnimatorListener.image;
                ViewPool recycler = checkerCache.pool;
                // Under the pool's lock, the image is either posted to the pool's container to be
                // handled later on that view's thread, or recycled at once when there is no
                // container.
                synchronized (recycler) {
                    View container = (ViewGroup) recycler.container;
                    if (container != null) {
                        container.post(new PostedAction(8, recycler, image));
                    } else {
                        recycler.recycle(image);
                    }
                }
                // After the image is handed back, the listener's follow-up action runs and then a
                // sound plays.
                Runnable runnable = checkersAnimatorListener.action;
                runnable.run();
                checkersAnimatorListener.holder.gameFragment.playSound(2131886118, true, null, 0);
                return;
            case 13:
                ((TournamentListAdapter) obj).notifyDataSetChanged();
                return;
            case 14:
                try {
                    ((TournamentItemListener) obj).onTournamentChanged(null);
                    return;
                } catch (RemoteException unused2) {
                    return;
                }
            case 15:
                CashTablesListActivity cashTablesListActivity = (CashTablesListActivity) obj;
                // Nothing happens unless the activity is active; otherwise the current list is
                // released, the fragment is marked for reload and subscribes again.
                if (cashTablesListActivity.isActive()) {
                    Log.d("BaseActivity", "subscribeToTablesList()");
                    ParamUtils.release(cashTablesListActivity.tablesList);
                    CashTablesListActivity.CashTablesListFragment cashTablesListFragment = cashTablesListActivity.tablesFragment;
                    // getClass() serves only as a null check on the tables fragment.
                    cashTablesListFragment.getClass();
                    cashTablesListFragment.needsReload = true;
                    cashTablesListFragment.subscribeToTablesList2();
                    return;
                }
                return;
            case 16:
                ((CashierActivity) obj).updateBuyFragments();
                return;
            case 17:
                ((ChatMessagesController) obj).adapter.refresh();
                return;
            case 18:
                startConnection();
                return;
            case 19:
                ((ServiceListService) obj).appService.connection.setActive(true);
                return;
            case 20:
                ((BoardColors) obj).invalidated = true;
                return;
            case 21:
                ((DeferredTask) obj).run();
                return;
            case 22:
                GameFragment gameFragment = (GameFragment) obj;
                // The chat list is attached to the controller before scrolling, so the scroll acts
                // on the filled list.
                gameFragment.chatController.setListView(gameFragment.chatList);
                ViewUtils.scrollToBottom(gameFragment.chatList);
                return;
            case 23:
                ((GammonCareerNewLevelReceivedDialog) ((RewardTakeListener) obj).dialog).dismissAllowingStateLoss();
                return;
            case 24:
                ((GammonCareerNewTournamentUnlockedDialog) ((RewardTakeListener) obj).dialog).dismissAllowingStateLoss();
                return;
            case 25:
                ((GammonCareerTournamentCupReceivedDialog) ((RewardTakeListener) obj).dialog).dismissAllowingStateLoss();
                return;
            case 26:
                ((GammonCashierActivity) obj).updateBuyFragments();
                return;
            case 27:
                ((PopupDismissListener) obj).fragment.smileButton.setEnabled(true);
                return;
            case 28:
                ((PopupDismissListener) obj).fragment.phraseButton.setEnabled(true);
                return;
            default:
                // Any code outside 0 to 28 shows a toast from a string resource, plays a sound and
                // schedules the next move step with 1000.
                GammonMoveStep moveStep = (GammonMoveStep) obj;
                GammonGameFragment gammonGameFragment = moveStep.fragment;
                String pieceTypeToString = gammonGameFragment.getString(2131953133);
                Pattern pattern = GammonGameFragment.PLACEHOLDER_PATTERN;
                gammonGameFragment.showToast(pieceTypeToString, null);
                gammonGameFragment.playSound(2131886114, true, null, 0);
                moveStep.scheduleNext(1000);
                return;
        }
    }
}
