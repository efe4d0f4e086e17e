/*
 * Runs the client side of the action service: it sends ActionMessage queries and reports, and
 * turns pushed messages into cached state. handleMessage updates the mega bonus chain, everyday
 * bonus, mega bonuses, special offers, double bonus, premium flag and rewarded video dialogs, then
 * tells the matching listener lists. ActionBinder is what screens call: its request methods go
 * through request() and wait for a reply, and each add method registers a listener and replays the
 * cached state to it at once. stepReady is a timer on the app handler that tells the chain's
 * screens when the current step ripens; deInit cancels it.
 */
package com.renlano.client.android.services.action;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog;
import com.renlano.client.android.app.activities.RewardedVideoDialog;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionMessage;
import unnamed.CareerInfo;
import unnamed.DialogParams;
import unnamed.EverydayBonusListener;
import unnamed.FragmentCallback;
import unnamed.GameTableController;
import unnamed.GiftInfoBinder;
import unnamed.IAchievementService;
import unnamed.IActionService;
import unnamed.MediaInfoMessage;
import unnamed.MegaBonusInfo;
import unnamed.MegaBonusListener;
import unnamed.RangeList;
import unnamed.ServiceException;
import unnamed.ServiceModule;
import unnamed.ServiceStatusListener;
import unnamed.SpecialOfferCallback;
import unnamed.SpecialOfferMessage;
import unnamed.UserService;

/**
 * Bonuses, offers and the mega bonus: the action service (id 25). It keeps what the server last
 * pushed and tells each screen's listener at once and on every change; takes and spins wait for
 * the server's answer.
 */
public final class ActionService extends ServiceModule {

    /** The mega bonus chain and its screens. */
    public final GiftActionManager giftManager = new GiftActionManager();
    /**
     * These fields are written on the message path and read from binder calls; each is replaced by
     * a new object here rather than changed in place.
     */
    public volatile IEverydayBonusInfo everydayBonus;
    /**
     * Null until the first non-empty push, so addMegaBonusListener has nothing to replay before
     * then.
     */
    public volatile List<IRoyalMegaBonusInfo> megaBonuses;
    /**
     * Starts empty so tellOffers works before any offers arrive.
     */
    public volatile List<ISpecialOfferInfo> specialOffers = new ArrayList<ISpecialOfferInfo>();
    /** The purchase double bonus as the server last told it; 0 and 0 while it is off. */
    public volatile int doubleBonusFirst;
    public volatile int doubleBonusSecond;
    public final CopyOnWriteArrayList<EverydayBonusListener> everydayBonusListeners = new CopyOnWriteArrayList<EverydayBonusListener>();
    public final CopyOnWriteArrayList<ServiceStatusListener> statusListeners = new CopyOnWriteArrayList<ServiceStatusListener>();
    public final CopyOnWriteArrayList<FragmentCallback> doubleBonusListeners = new CopyOnWriteArrayList<FragmentCallback>();
    public final CopyOnWriteArrayList<MegaBonusListener> megaBonusListeners = new CopyOnWriteArrayList<MegaBonusListener>();
    public final CopyOnWriteArrayList<SpecialOfferCallback> offerListeners = new CopyOnWriteArrayList<SpecialOfferCallback>();

    /** Tells the screens the chain's step may be taken, once its time (by the wall clock) is up. */
    public final Runnable stepReady = new Runnable() {
        @Override
        public void run() {
            // The info is read under the manager's lock, but the checks and the posting happen
            // outside it.
            IGiftInfo info;
            synchronized (giftManager.lock) {
                info = giftManager.giftInfo;
            }
            // Remaining time is rechecked by the wall clock; example: timeLeft 60000, run 59990 ms
            // after arrival gives 10, so the runnable reposts itself for 10 ms. Null info counts
            // as ready.
            long left = info != null ? info.getTimeLeftToBeReady() : 0;
            if (left > 0) {
                appService.handler.postDelayed(this, left);
            } else {
                // Tells every chain callback that the step may be taken, with the current info,
                // which may be null.
                giftManager.onGiftInfoChanged(true);
            }
        }
    };

    public ActionService(AppService appService) {
        // Registers the module under id 25 with its display name.
        super(appService, 25, "Action Service", true);
    }

    @Override
    public final Object createBinder() {
        return new ActionBinder(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Every message of this service parses as an ActionMessage.
        return new ActionMessage().mergeFrom(data.toByteArray());
    }

    /** Asks for the whole state once the server serves the service. */
    @Override
    public final void init() {
        // A state query; its reply carries hasStateQuery, which makes handleMessage replace the
        // offer list even when the reply has none.
        ActionMessage query = new ActionMessage();
        query.hasStateQuery = true;
        query.stateQuery = true;
        sendMessage(query);
        // Announced right after sending, without waiting for the reply.
        notifyStatus(true);
    }

    @Override
    public final void deInit() {
        // Cancels a pending step timer so it does not fire after the service is gone.
        appService.handler.removeCallbacks(stepReady);
        notifyStatus(false);
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        ActionMessage action = (ActionMessage) message;
        // A reply to a request goes to the waiting sender and returns here, so anything else it
        // carries, giftInfo included, is not cached or broadcast by this method.
        if (action.hasResult || action.hasActionBonuses) {
            deliverResponse(action);
            return true;
        }
        if (action.hasGiftInfo) {
            // The new info is stored under the lock, and callbacks are told outside it.
            synchronized (giftManager.lock) {
                giftManager.giftInfo = new IGiftInfo(action.giftInfo);
            }
            // Told with ready false, even when timeLeft is already zero or less.
            giftManager.onGiftInfoChanged(false);
            // When the step ripens the screens hear that it may be taken.
            appService.handler.removeCallbacks(stepReady);
            // Only a positive time left arms the timer; any earlier pending one was removed just
            // above, so at most one is queued.
            if (action.giftInfo.timeLeft > 0) {
                appService.handler.postDelayed(stepReady, action.giftInfo.timeLeft);
            }
        }
        if (action.hasEverydayBonus) {
            everydayBonus = new IEverydayBonusInfo(action.everydayBonus);
            for (EverydayBonusListener listener : everydayBonusListeners) {
                listener.onEverydayBonusChanged(everydayBonus);
            }
        }
        // An empty list leaves the cached mega bonuses as they were, so a push cannot clear them.
        if (!action.megaBonuses.isEmpty()) {
            List<IRoyalMegaBonusInfo> items = new ArrayList<IRoyalMegaBonusInfo>();
            for (MegaBonusInfo item : action.megaBonuses) {
                items.add(new IRoyalMegaBonusInfo(item));
            }
            megaBonuses = items;
            for (MegaBonusListener listener : megaBonusListeners) {
                listener.onMegaBonusInfos(items);
            }
        }
        // A state query reply replaces the offers even when it has none, clearing old ones; other
        // messages replace them only when they carry offers.
        if (action.hasStateQuery || !action.specialOffers.isEmpty()) {
            List<ISpecialOfferInfo> offers = new ArrayList<ISpecialOfferInfo>();
            for (SpecialOfferMessage offer : action.specialOffers) {
                offers.add(new ISpecialOfferInfo(offer));
            }
            specialOffers = offers;
            for (SpecialOfferCallback listener : offerListeners) {
                tellOffers(listener);
            }
        }
        // Either flag sets both fields; one not present in the message reads as the message's
        // default value.
        if (action.hasDoubleBonusFirst || action.hasDoubleBonusSecond) {
            doubleBonusFirst = action.doubleBonusFirst;
            doubleBonusSecond = action.doubleBonusSecond;
            for (FragmentCallback listener : doubleBonusListeners) {
                tellDoubleBonus(listener);
            }
        }
        if (action.hasPremium) {
            // The shared career info is changed in place, and its listeners hear the new flag
            // under the key "premiumAccountInfo".
            CareerInfo state = getUserInfo();
            state.isPremium = action.premium;
            state.notifyListeners(Boolean.valueOf(action.premium), "premiumAccountInfo");
        }
        // A video offer and a video bonus each raise their own notification dialog, carrying the
        // placement type or the bonus amount in the arguments.
        if (action.hasVideoOffer) {
            Bundle args = new Bundle();
            args.putString("type", action.videoOffer);
            appService.notificationHelper.showNotification(RewardedVideoDialog.class, args, null, null,
                    DialogParams.create(RewardedVideoDialog.DIALOG_ID), Long.MAX_VALUE);
        }
        if (action.hasVideoBonus) {
            Bundle args = new Bundle();
            args.putLong("amount", action.videoBonus);
            appService.notificationHelper.showNotification(RewardedVideoBonusDialog.class, args, null, null,
                    DialogParams.create(RewardedVideoDialog.DIALOG_ID), Long.MAX_VALUE);
        }
        // Every message of this service counts as handled.
        return true;
    }

    /** The user watched a rewarded video of the placement: the server grants its bonus. */
    public final void onVideoWatched(String placement) {
        ActionMessage report = new ActionMessage();
        report.hasVideoWatched = true;
        report.videoWatched = placement;
        sendMessage(report);
    }

    /** The reply when the server granted the request, else null. */
    public final ActionMessage request(ActionMessage request) {
        // A reply without a result counts as granted, and one with a result only when isResultOk
        // accepts it; a refused request and a failed send both give null.
        try {
            ActionMessage reply = sendRequest(request, ActionMessage.class);
            return reply != null && (!reply.hasResult || GameTableController.isResultOk(reply.result)) ? reply : null;
        } catch (ServiceException e) {
            Log.w("ActionService", "Can't send an action request", e);
            return null;
        }
    }

    public final void notifyStatus(boolean available) {
        for (ServiceStatusListener listener : statusListeners) {
            listener.onServiceStatusChanged(available);
        }
    }

    /** An offer listener looks up the offer's tournament: off the link's reader thread. */
    public final void tellOffers(final SpecialOfferCallback listener) {
        // Snapshot taken on the calling thread, so the task reports the list current at the call
        // even if a push replaces it meanwhile.
        final List<ISpecialOfferInfo> offers = specialOffers;
        runTask(new Runnable() {
            @Override
            public void run() {
                for (ISpecialOfferInfo offer : offers) {
                    listener.onSpecialOffer(offer);
                }
            }
        });
    }

    public final void tellDoubleBonus(FragmentCallback listener) {
        // Both values must be positive to show the bonus; example: 0 and 50 stops it.
        if (doubleBonusFirst > 0 && doubleBonusSecond > 0) {
            listener.onScrollUpdated(doubleBonusFirst, doubleBonusSecond);
        } else {
            listener.onScrollStopped();
        }
    }

    /** The module as the screens call it. */
    public static final class ActionBinder extends Binder implements IActionService, UserService, IAchievementService {
        /**
         * The module every call is forwarded to.
         */
        public final ActionService service;

        public ActionBinder(ActionService service) {
            this.service = service;
        }

        @Override
        public final void refresh() {
            // Sends a fresh state query and announces the service available again.
            service.init();
        }

        /** Hands the chain's info to the screens; ready says its step may be taken now. */
        @Override
        public final void sendGift(IGiftInfo giftInfo, boolean ready) {
            synchronized (service.giftManager.lock) {
                // Lets a caller replace the cached chain info and broadcast it to every registered
                // callback.
                service.giftManager.giftInfo = giftInfo;
            }
            service.giftManager.onGiftInfoChanged(ready);
        }

        @Override
        public final void consumeGift(IGiftInfo giftInfo) {
            // The argument is not used and the spin's result is dropped.
            spinMegaBonus();
        }

        /**
         * Takes the chain's current step: the chain after the take, its amount the chips won (the
         * simple prize, or the wheel's prize); null when the server refused.
         */
        @Override
        public final IGiftInfo spinMegaBonus() {
            ActionMessage request = new ActionMessage();
            request.hasTakeGift = true;
            request.takeGift = true;
            ActionMessage reply = service.request(request);
            // A granted reply without giftInfo also gives null.
            if (reply == null || !reply.hasGiftInfo) {
                return null;
            }
            MediaInfoMessage won = reply.giftInfo;
            // The reply's own chain message is changed in place so its amount carries the prize.
            won.hasAmount = true;
            won.amount = reply.prize;
            return new IGiftInfo(won);
        }

        @Override
        public final Integer spinSuperJackpot(int bonusId) {
            ActionMessage request = new ActionMessage();
            request.hasSpinItem = true;
            request.spinItem = bonusId;
            ActionMessage reply = service.request(request);
            // Null on refusal or failure; prize is read as sent, or its default when the reply has
            // none.
            return reply == null ? null : Integer.valueOf(reply.prize);
        }

        @Override
        public final ProtoParcelable requestActionBonuses() {
            ActionMessage request = new ActionMessage();
            request.hasActionBonusesQuery = true;
            request.actionBonusesQuery = true;
            ActionMessage reply = service.request(request);
            // Wraps the RangeList in a one-off subclass whose parseFrom parses RangeList bytes.
            return reply == null || !reply.hasActionBonuses ? null : new ProtoParcelable<RangeList>(reply.actionBonuses) {
                @Override
                public MessageMicro parseFrom(byte[] data) {
                    try {
                        return new RangeList().mergeFrom(data);
                    } catch (InvalidProtocolBufferMicroException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            };
        }

        @Override
        public final void onSpecialOfferShown(ISpecialOfferInfo offer) {
            ActionMessage report = new ActionMessage();
            report.hasOfferShown = true;
            // The server is only told; no reply is awaited.
            report.offerShown = offer.getContentId();
            service.sendMessage(report);
        }

        @Override
        public final void registerGiftInfoCallback(GiftInfoBinder callback) {
            service.giftManager.registerCallback(callback);
        }

        @Override
        public final void unregisterGiftInfoCallback(GiftInfoBinder callback) {
            service.giftManager.unregisterCallback(callback);
        }

        @Override
        public final void addMegaBonusListener(MegaBonusListener listener) {
            // Registered first, then given the cached list at once, so it need not wait for the
            // next push.
            service.megaBonusListeners.addIfAbsent(listener);
            List<IRoyalMegaBonusInfo> items = service.megaBonuses;
            if (items != null) {
                listener.onMegaBonusInfos(items);
            }
        }

        @Override
        public final void removeMegaBonusListener(MegaBonusListener listener) {
            service.megaBonusListeners.remove(listener);
        }

        @Override
        public final void addSpecialOfferListener(SpecialOfferCallback listener) {
            service.offerListeners.addIfAbsent(listener);
            // The replay runs as a task, so offers reach the listener after this call returns.
            service.tellOffers(listener);
        }

        @Override
        public final void removeSpecialOfferListener(SpecialOfferCallback listener) {
            service.offerListeners.remove(listener);
        }

        @Override
        public final void addEverydayBonusListener(EverydayBonusListener listener) {
            service.everydayBonusListeners.addIfAbsent(listener);
            IEverydayBonusInfo info = service.everydayBonus;
            if (info != null) {
                listener.onEverydayBonusChanged(info);
            }
        }

        @Override
        public final void removeEverydayBonusListener(EverydayBonusListener listener) {
            service.everydayBonusListeners.remove(listener);
        }

        @Override
        public final void addServiceStatusListener(ServiceStatusListener listener) {
            service.statusListeners.addIfAbsent(listener);
            // The current availability is replayed at once.
            listener.onServiceStatusChanged(service.serviceAvailable);
        }

        @Override
        public final void removeServiceStatusListener(ServiceStatusListener listener) {
            service.statusListeners.remove(listener);
        }

        @Override
        public final void addDoubleBonusListener(FragmentCallback listener) {
            service.doubleBonusListeners.addIfAbsent(listener);
            // Told the current state at once: the bonus values or a stop.
            service.tellDoubleBonus(listener);
        }

        @Override
        public final void removeDoubleBonusListener(FragmentCallback listener) {
            service.doubleBonusListeners.remove(listener);
        }

        @Override
        public final IBinder asBinder() {
            // The binder itself is the interface object.
            return this;
        }
    }
}
