/*
 * Packs many small, unrelated jobs into one Runnable: kind selects a branch of run, and payload
 * and target hold the objects that branch casts and uses, so a mismatched object fails at its
 * cast. Most branches hand a fetched result to a view, dialog or callback, and some first check
 * that the view has not been rebound in the meantime. Kind 7 drives SerialExecutor2, and any kind
 * outside 0 to 28 is a coroutine task loop. Only payload changes after construction, and only that
 * loop changes it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.GammonGameResultsDialogFragment;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.GiftActionManager;
import com.renlano.client.android.services.action.IEverydayBonusInfo;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.AwardInfoView;
import com.renlano.client.android.views.CardView;
import com.renlano.client.android.views.LastUserAwardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch of run and of toString; values outside 0 to 28 reach the default task
     * loop.
     */
    public final int kind;
    /**
     * Not final because the default branch replaces it with each next task it takes.
     */
    public Object payload;
    public final Object target;

    /**
     * Takes payload before target; both must be the types that the branch for this kind casts them
     * to.
     */
    public TaskRunnable3(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reports a finished future to its callback: a failure available through the internal
            // fast path is passed on directly, without calling getDone.
            case 0: {
                ResultCallback2 callback = (ResultCallback2) this.target;
                Future future = (Future) this.payload;
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // getDone expects the future to be done already; an ExecutionException is
                    // unwrapped to its cause, and any other throwable, cancellation included, is
                    // passed on as it is.
                    result = Futures.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // Reached only when neither path produced a failure.
                callback.onSuccess(result);
                return;
            }
            // Applies an account-link response to the linking list; a null response or a status
            // other than OK changes nothing.
            case 1: {
                AccountLinkingTask accountLinkingTask = (AccountLinkingTask) this.payload;
                AccountLinkingFragment accountLinkingFragment = (AccountLinkingFragment) accountLinkingTask.owner;
                ProtoParcelable response = (IPlatformAccountLinkResponse) this.target;
                Log.d("AccountLinkingFragment", "onPlatformAccountLinkResponse: ["
                        + MiscUtils3.protoParcelableToString(response) + "]");
                if (response != null) {
                    AccountDetails accountDetails = ((PlatformLinksResponse) response.proto).details;
                    if (accountDetails != null && accountDetails.status == ProfileErrorCode.OK) {
                        int i2 = 0;
                        // On success every item is marked linked; here and in the two loops below,
                        // notifyItemChanged fires only for items whose flag actually changes.
                        while (true) {
                            LinkingAdapter adapter = accountLinkingFragment.linkingAdapter;
                            LinkItem[] items = adapter.items;
                            if (i2 >= items.length) {
                                break;
                            }
                            LinkItem item = items[i2];
                            if (!item.linked) {
                                item.linked = true;
                                adapter.notifyItemChanged(i2);
                            }
                            i2++;
                        }
                        List platformLinks = ((PlatformLinksResponse) response.proto).platformLinks;
                        ArrayList arrayList = new ArrayList();
                        // Selects the item for each listed platform and records its index; unknown
                        // platforms are logged and skipped, and a platform listed twice just adds
                        // its index again.
                        for (PlatformLinkEntry entry : (List<PlatformLinkEntry>) platformLinks) {
                            int index = accountLinkingFragment.linkingAdapter.indexOfPlatform(entry.platform);
                            if (index < 0) {
                                Log.w("AccountLinkingFragment", "Unknown platform: " + entry.platform);
                                continue;
                            }
                            LinkingAdapter adapter = accountLinkingFragment.linkingAdapter;
                            LinkItem item = adapter.items[index];
                            if (!item.selected) {
                                item.selected = true;
                                adapter.notifyItemChanged(index);
                            }
                            arrayList.add(Integer.valueOf(index));
                        }
                        // Clears the selection on every item whose index was not collected: with
                        // three items and links at indexes 0 and 2, item 1 is deselected.
                        for (int i3 = 0; i3 < accountLinkingFragment.linkingAdapter.items.length; i3++) {
                            if (!arrayList.contains(Integer.valueOf(i3))) {
                                LinkingAdapter adapter = accountLinkingFragment.linkingAdapter;
                                LinkItem item = adapter.items[i3];
                                if (item.selected) {
                                    item.selected = false;
                                    adapter.notifyItemChanged(i3);
                                }
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Registers each entry and then reports it added, one entry at a time in list order.
            case 2: {
                RosterBase rosterBase = (RosterBase) this.target;
                for (IRosterEntry iRosterEntry : (List<IRosterEntry>) this.payload) {
                    rosterBase.registerEntry(iRosterEntry);
                    rosterBase.onEntryAdded(iRosterEntry);
                }
                return;
            }
            case 3: {
                RosterBase rosterBase = (RosterBase) this.target;
                // The id goes through lowerHost before the lookup, and onEntryRemoved fires only
                // when an entry was actually removed.
                String lowerHost = SharedUtils.lowerHost((String) this.payload);
                IRosterEntry iRosterEntry = (IRosterEntry) rosterBase.rosterByJid.remove(lowerHost);
                if (iRosterEntry != null) {
                    rosterBase.onEntryRemoved(iRosterEntry);
                }
                return;
            }
            case 4:
                // Holds the manager's lock while checking the request and swapping giftInfo;
                // requests that are not READY leave giftInfo unchanged and trigger no
                // notification.
                synchronized (((GiftActionManager) this.target).lock) {
                    GiftRequest request = (GiftRequest) this.payload;
                    if ((RequestStatus) request.status == RequestStatus.READY) {
                        GiftActionManager manager = (GiftActionManager) this.target;
                        MediaInfoMessage giftData = (MediaInfoMessage) request.result;
                        // A fresh IGiftInfo wraps the request's result, and the change callback
                        // runs while the lock is still held.
                        manager.giftInfo = new IGiftInfo(giftData);
                        ((GiftActionManager) this.target).onGiftInfoChanged(true);
                    }
                }
                return;
            case 5: {
                ChatState chatState = (ChatState) this.target;
                String str = (String) this.payload;
                // This runs only when the string fails hasMatchingSuffix. The draft is re-keyed
                // to find the chat's entry, which leaves the list, and any controller under the
                // lowercased key is removed and detached.
                if (!SharedUtils.hasMatchingSuffix(str)) {
                    chatState.emptyContact.setKey(str);
                    chatState.adapter.removeItem(chatState.emptyContact);
                    chatState.adapter.notifyDataSetChanged();
                    String key = SharedUtils.lowerHost(str);
                    ChatMessagesController controller = (ChatMessagesController) chatState.controllers.remove(key);
                    if (controller != null) {
                        controller.setChatService(null);
                    }
                }
                return;
            }
            // Shows the home-ads dialog for a banner: the banner goes into the arguments Bundle
            // under "banner", and its proto supplies the slot and placement passed to the host's
            // notification helper.
            case 6: {
                Bundle bundle = new Bundle();
                ProtoParcelable iHomeAdsBanner = (IHomeAdsBanner) this.payload;
                bundle.putParcelable("banner", iHomeAdsBanner);
                NotificationChannelUtils notificationChannelUtils = ((DialogHostHolder) this.target).host.notificationHelper;
                Class<PendingHomeAdsDialogFragment> cls = PendingHomeAdsDialogFragment.class;
                HomeAdsBannerData bannerData = (HomeAdsBannerData) iHomeAdsBanner.proto;
                notificationChannelUtils.showNotification(cls, bundle, bannerData.slot, bannerData.placement,
                        DialogParams.create(6), Long.MAX_VALUE);
                return;
            }
            // Runs one task for SerialExecutor2; the finally block starts the next queued task
            // even when this one throws, so a failing task does not stall the queue, and its
            // exception still propagates afterwards.
            case 7: {
                SerialExecutor2 executor = (SerialExecutor2) this.target;
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            // Applies the premium flag only if the avatar view still shows the user this request
            // was made for and a profile arrived; a profile without a proto counts as not premium.
            case 8: {
                AvatarProfileCallback profileCallback = (AvatarProfileCallback) this.target;
                AvatarView avatarView = profileCallback.view;
                ProtoParcelable userProfile = (IUserProfile) this.payload;
                long userId = profileCallback.userId;
                if (avatarView.userId == userId && userProfile != null) {
                    MessageMicro proto = userProfile.proto;
                    avatarView.setIsPremium(proto != null ? ((UserProfileData) proto).premium : false);
                }
                return;
            }
            // The same stale-result guard for an award view, comparing award ids as strings. A
            // null award info sets image id -1, except in edit mode, where the image is left
            // alone.
            case 9: {
                AwardInfoUpdater awardInfoUpdater = (AwardInfoUpdater) this.target;
                AwardInfoView awardInfoView = awardInfoUpdater.view;
                ProtoParcelable awardInfo = (IAwardInfo) this.payload;
                String name = awardInfoUpdater.name;
                if (StringUtils.areEqual(awardInfoView.awardId, name)) {
                    MiscUtils3.protoParcelableToString(awardInfo);
                    if (awardInfo != null) {
                        awardInfoView.setImageId(((AwardData) awardInfo.proto).imageId);
                    } else if (!awardInfoView.isInEditMode()) {
                        awardInfoView.setImageId(-1L);
                    }
                }
                return;
            }
            // Animates a card from the deck's position to its own place, playing the flip animator
            // alongside the move unless the card model is hidden.
            case 10: {
                AnimatorSet animatorSet = new AnimatorSet();
                CardMoveTask cardMoveTask = (CardMoveTask) this.target;
                BlackjackMiniGameFragment fragment = cardMoveTask.fragment;
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel: deck x 100.4 gives 100 and card x 20.6 gives 21, so dx is 79.
                int deckX = (int) (fragment.deckView.getX() + 0.5F);
                CardItem cardItem = (CardItem) this.payload;
                int dx = deckX - (int) (cardItem.cardView.getX() + 0.5F);
                int dy = (int) (fragment.deckView.getY() + 0.5F) - (int) (cardItem.cardView.getY() + 0.5F);
                Point offset = cardMoveTask.offset;
                offset.set(dx, dy);
                View deckView = fragment.deckView;
                CardView cardView = cardItem.cardView;
                // The raw deck-to-card offset is saved before computeViewOffset changes the point,
                // then added back afterwards.
                int x = offset.x;
                int y = offset.y;
                ViewUtils.computeViewOffset(deckView, cardView, offset);
                offset.offset(x, y);
                // The translation runs from the computed offset back to 0 over 300 ms, so the card
                // ends at its laid-out place.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(null,
                        new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("translationX", offset.x, 0.0f),
                        PropertyValuesHolder.ofFloat("translationY", offset.y, 0.0f)});
                ofPropertyValuesHolder.setDuration(300L);
                if (CardView.isHidden(cardItem.model)) {
                    animatorSet.play(ofPropertyValuesHolder);
                } else {
                    animatorSet.playTogether(ofPropertyValuesHolder, BlackjackMiniGameFragment.buildFlipAnimator(cardItem));
                }
                // Setting the target on the set applies the card view to the child animators,
                // including the translation animator that was built with a null target.
                animatorSet.setTarget(cardItem.cardView);
                animatorSet.addListener(new TransitionCallback(this, 1));
                animatorSet.start();
                return;
            }
            // Nothing happens when the bonus label is null.
            case 11: {
                Refreshable refreshable = ((FortuneWheelInfoListenerStub) this.target).callback;
                ProtoParcelable iFortuneWheelInfo = (IFortuneWheelInfo) this.payload;
                TextView bonusLabel = refreshable.bonusLabel;
                if (bonusLabel != null) {
                    if (iFortuneWheelInfo != null) {
                        iFortuneWheelInfo.proto.getClass();
                        throw new ClassCastException();
                    }
                    if (iFortuneWheelInfo != null) {
                        iFortuneWheelInfo.proto.getClass();
                        throw new ClassCastException();
                    }
                    bonusLabel.setText(null);
                }
                return;
            }
            case 12: {
                Refreshable refreshable2 = ((EverydayBonusInfoListener) this.target).refreshable;
                refreshable2.bonusInfo = (IEverydayBonusInfo) this.payload;
                refreshable2.refreshBonus();
                return;
            }
            case 13:
                try {
                    ((QueueHolder) this.target).queue.put((TaggedItem) this.payload);
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                }
                return;
            // Unlike most kinds, here payload holds the relay and target holds the event.
            case 14: {
                EventRelay relay = (EventRelay) this.payload;
                RelayEvent event = (RelayEvent) this.target;
                relay.listener.onEvent(event);
                return;
            }
            // Replaces the screen's career response and redraws its whole list.
            case 15: {
                CareerResponseCallback careerCallback = (CareerResponseCallback) this.target;
                CareerInfoScreen screen = careerCallback.holder;
                screen.careerResponse = (IUserCareerResponse) this.payload;
                screen.adapter.notifyDataSetChanged();
                return;
            }
            // Rebuilds the roster from a full list: all three maps are cleared, each entry is
            // re-added, and listeners are notified once at the end; an empty list leaves the maps
            // empty and still notifies.
            case 16: {
                RosterHandler rosterHandler = (RosterHandler) this.target;
                rosterHandler.byName.clear();
                rosterHandler.byAddress.clear();
                rosterHandler.byGroup.clear();
                for (IRosterEntry iRosterEntry : (List<IRosterEntry>) this.payload) {
                    rosterHandler.addEntry(iRosterEntry);
                }
                rosterHandler.notifyChanged();
                return;
            }
            case 17: {
                RosterHandler rosterHandler = (RosterHandler) this.target;
                HashMap byName = rosterHandler.byName;
                String key = (String) this.payload;
                // Both maps must hold the key. If byName misses, byAddress is not touched; if only
                // byName had it, byGroup is kept and no notification is sent.
                if (byName.remove(key) != null && rosterHandler.byAddress.remove(key) != null) {
                    rosterHandler.byGroup.remove(key);
                    rosterHandler.notifyChanged();
                }
                return;
            }
            case 18: {
                RosterHandler rosterHandler = (RosterHandler) this.target;
                HashMap byAddress = rosterHandler.byAddress;
                IPresence iPresence = (IPresence) this.payload;
                // Presence for an address not in the roster is ignored; a known entry gets the
                // presence set in place and is passed to addEntry again before notifying.
                IRosterEntry iRosterEntry = (IRosterEntry) byAddress.get(iPresence.address);
                if (iRosterEntry != null) {
                    iRosterEntry.presence = iPresence;
                    rosterHandler.addEntry(iRosterEntry);
                    rosterHandler.notifyChanged();
                }
                return;
            }
            case 19: {
                // Shows a password prompt built from the layout; the OK listener and the cancel
                // listener both receive this runnable, and the Cancel button has no listener.
                Activity activity = (Activity) this.payload;
                FrameLayout root = new FrameLayout(activity);
                // The throwaway FrameLayout only supplies layout parameters for inflation; with
                // attachToRoot false the view is not added to it and goes into the dialog instead.
                View view = LayoutInflater.from(activity).inflate(R.layout.enter_password_dialog, root, false);
                EditText passwordEditor = (EditText) view.findViewById(R.id.passwordEditor);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog);
                builder.setTitle(R.string.enter_password_dialog_title);
                builder.view = view;
                builder.setPositiveButton(R.string.btn_ok, new PasswordConfirmListener(this, passwordEditor));
                builder.setNegativeButton(R.string.btn_cancel, null);
                builder.cancelListener = new PasswordDialogCancelListener(this, 0);
                builder.create().show();
                return;
            }
            case 20:
                // Table lists that arrive while the activity is not active are dropped, not kept
                // for later.
                if (((TableEventListener) this.target).activity.isActive()) {
                    ((TableEventListener) this.target).activity.setActiveTables((Table[]) this.payload);
                }
                return;
            // Emits a particle burst over the payload view group, which is set as the system's
            // parent and is also the view passed to emit.
            case 21: {
                Activity activity = ((GammonCareerTournamentCupReceivedDialog) this.target).getActivity();
                ParticleSystem particleSystem = new ParticleSystem(activity, 120, 2131232297);
                ViewGroup parent = particleSystem.parentView = (ViewGroup) this.payload;
                particleSystem.active = true;
                particleSystem.setSpeedRange(500.0F, 1000.0F, 0, 360);
                particleSystem.setScaleRange(0.25F, 1.0F);
                particleSystem.setRotationSpeedRange(720.0F, 1080.0F);
                LinearInterpolator interpolator = new LinearInterpolator();
                // A 300 ms modifier with delta -50 and a linear interpolator is added to the
                // system before emission.
                TimedModifier modifier = new TimedModifier();
                modifier.duration = 300L;
                modifier.delta = -50;
                modifier.interpolator = interpolator;
                particleSystem.addModifier(modifier);
                particleSystem.emit(parent, 120, 1500, 17);
                return;
            }
            case 22: {
                GammonMoveFrame moveFrame = (GammonMoveFrame) this.target;
                GammonGameFragment fragment = moveFrame.fragment;
                DiceResultItem item = (DiceResultItem) this.payload;
                String message;
                // Picks the message by whether the item's seat is the active seat; the other-seat
                // message is formatted with the shown amount, or with null when the amount view
                // has no text.
                if (item.state.activeSeat == item.seat) {
                    message = fragment.getString(2131953138);
                } else {
                    CharSequence text = item.amountView.getText();
                    message = fragment.getString(2131953134,
                            text != null ? StringUtils.formatAmount(text.toString()) : null);
                }
                fragment.showToast(message, null);
                // finishDelayed posts its runnable 1000 ms later, and posts nothing when the frame
                // is not registered with a manager.
                moveFrame.finishDelayed(1000);
                return;
            }
            case 23: {
                GammonGameResultsDialogFragment dialog = (GammonGameResultsDialogFragment) this.target;
                // equals is called on the literal, so a null payload simply skips the animation;
                // the dialog's result must also be ready.
                if (dialog.isResultReady() && "careerInfo".equals((String) this.payload)) {
                    Log.d("GammonGameResultsDialogFragment", "run: user career level is changed - animating it");
                    dialog.animateExperience();
                }
                return;
            }
            // resumeUndispatched resumes the continuation with Unit right on this thread instead
            // of dispatching it again through the given dispatcher.
            case 24:
                ((CancellableContinuation) this.payload).resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
                return;
            // The payload runnable is handed to runDeferred before the score is updated; a dice
            // sum of zero or less is passed as null to the points view.
            case 25: {
                Log.d("HighLowMiniGameFragment", "throw human dices complete");
                UiUtils.runDeferred((Runnable) this.payload);
                HighLowMiniGameFragment highLowMiniGameFragment = (HighLowMiniGameFragment) this.target;
                int points = HighLowMiniGameFragment.sumList(highLowMiniGameFragment.gameState.humanDices);
                ViewUtils.setObjectTextOrHide(highLowMiniGameFragment.humanPointsView,
                        points > 0 ? Integer.valueOf(points) : null);
                highLowMiniGameFragment.updateWinLabels();
                return;
            }
            // Reloads the bundle list and reports the net change against baseCount, counting only
            // bundles that addBundle accepts: with baseCount 2 and 5 accepted, the change is 3,
            // and an empty list reports -2.
            case 26: {
                BundleCounter bundleCounter = (BundleCounter) this.target;
                bundleCounter.bundles.clear();
                int added = 0;
                for (Bundle bundle : (List<Bundle>) this.payload) {
                    if (bundleCounter.addBundle(bundle)) {
                        added++;
                    }
                }
                bundleCounter.onCountChanged(added - bundleCounter.baseCount);
                return;
            }
            case 27: {
                BundleCounter bundleCounter = (BundleCounter) this.target;
                bundleCounter.addBundle((Bundle) this.payload);
                bundleCounter.onCountChanged(1);
                return;
            }
            // The same stale-result guard as kind 9 but with numeric award ids; a null award info
            // sets image id 0 unless the view is in edit mode.
            case 28: {
                LastAwardCallback awardCallback = (LastAwardCallback) this.target;
                LastUserAwardView awardView = awardCallback.view;
                ProtoParcelable awardInfo = (IAwardInfo) this.payload;
                long awardId = awardCallback.awardId;
                if (awardView.awardId == awardId) {
                    MiscUtils3.protoParcelableToString(awardInfo);
                    if (awardInfo != null) {
                        awardView.setImageId(((AwardData) awardInfo.proto).imageId);
                    } else if (!awardView.isInEditMode()) {
                        awardView.setImageId(0L);
                    }
                }
                return;
            }
            default: {
                TaskLoop taskLoop = (TaskLoop) this.target;
                int count = 0;
                // Runs queued tasks, yielding to the dispatcher after 16 of them when it asks for it
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    Runnable runnable = taskLoop.takeTask();
                    // An empty queue ends the loop without dispatching again.
                    if (runnable == null) {
                        return;
                    }
                    this.payload = runnable;
                } while (++count < 16 || !taskLoop.dispatcher.isDispatchNeeded(taskLoop));
                taskLoop.dispatcher.dispatch(taskLoop, this);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Kind 0 names this class and links a new MultiRoleHolder holding the callback
                // after the helper's tail; other kinds use Object's default.
                GameParametersHelper gameParametersHelper = new GameParametersHelper(TaskRunnable3.class.getSimpleName());
                ResultCallback2 resultCallback2 = (ResultCallback2) this.target;
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(0, false);
                ((MultiRoleHolder) gameParametersHelper.tail).second = multiRoleHolder;
                gameParametersHelper.tail = multiRoleHolder;
                multiRoleHolder.first = resultCallback2;
                return gameParametersHelper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes target before payload, the reverse of the three-argument constructor.
     */
    public TaskRunnable3(int kind, Object target, boolean swapped, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
