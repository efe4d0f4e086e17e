/*
 * Holds the latest mega bonus chain info and the screens' callbacks for it, shared by the action
 * service's message handling, its binder and its step timer. The info is read and written under
 * lock, while callbacks are invoked outside the lock.
 */
package com.renlano.client.android.services.action;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.GiftInfoBinder;

/**
 * The action service's part that keeps the mega bonus chain: the last info the server sent and
 * the screens' callbacks, each told the info when it registers and on every change.
 */
public class GiftActionManager {
    /** Guards giftInfo. */
    public final Object lock = new Object();
    /**
     * Null until the server or a binder caller supplies it; read and write only under lock.
     */
    public IGiftInfo giftInfo;
    /**
     * Copy-on-write, so broadcasts can iterate while callbacks register or unregister.
     */
    public final CopyOnWriteArrayList<GiftInfoBinder> callbacks = new CopyOnWriteArrayList<GiftInfoBinder>();

    public final void registerCallback(GiftInfoBinder callback) {
        callbacks.addIfAbsent(callback);
        // The info is copied under the lock and the callback runs outside it, so a callback does
        // not hold the lock.
        IGiftInfo info;
        synchronized (lock) {
            info = giftInfo;
        }
        if (info != null) {
            // The replay always says not ready, even if the step has already ripened.
            callback.onGiftInfo(info, false);
        }
    }

    public final void unregisterCallback(GiftInfoBinder callback) {
        callbacks.remove(callback);
    }

    /** Tells every callback the current info; ready says its current step may be taken now. */
    public final void onGiftInfoChanged(boolean ready) {
        IGiftInfo info;
        synchronized (lock) {
            info = giftInfo;
        }
        // Info may be null here and is passed on as is.
        for (GiftInfoBinder callback : callbacks) {
            callback.onGiftInfo(info, ready);
        }
    }
}
