/*
 * Runs one of two state updates. Variant 0 treats binder as a ChatState and target as a
 * ContactEntry, and makes that contact's chat the active one. It opens the chat through the
 * messaging service when no controller exists yet; otherwise it optionally refreshes the chat and
 * shows the existing controller. Any other variant treats binder as a GiftInfoBinder and target as
 * an IGiftInfo. It stores the info, reports it to the listener, then recomputes giftAvailable and
 * reports availability. Arguments of the wrong type throw ClassCastException.
 */
package unnamed;

import android.os.Binder;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

public final class StateUpdateRunnable implements Runnable {
    public final int variant;
    public final Binder binder;
    public final Object target;
    public final boolean flag;

    public StateUpdateRunnable(Binder binder, Object target, boolean flag, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                ContactEntry contactEntry = (ContactEntry) target;
                ChatState chatState = (ChatState) binder;
                // Does nothing while no messaging service is set.
                if (chatState.messagingService != null) {
                    String str = contactEntry.address;
                    String lowerHost = SharedUtils.lowerHost(str);
                    // Running again for the chat that is already active is a no-op, so it neither
                    // reopens nor refreshes that chat.
                    if (!StringUtils.areEqual(chatState.activeChatKey, lowerHost)) {
                        // The key changes before the open or show, so it stays updated even when
                        // openChat throws RemoteException.
                        chatState.activeChatKey = lowerHost;
                        ChatMessagesController chatMessagesController = (ChatMessagesController) chatState.controllers.get(lowerHost);
                        // With no controller, openChat is called, flag is ignored and showChat is
                        // not reached.
                        if (chatMessagesController == null) {
                            try {
                                chatState.messagingService.openChat(str, null, contactEntry.details);
                                return;
                            } catch (RemoteException e) {
                                return;
                            }
                        }

                        // A failed refresh is dropped and the chat is still shown.
                        if (flag) {
                            try {
                                chatState.messagingService.refreshChat(str);
                            } catch (RemoteException unused) {
                            }
                        }
                        chatState.showChat(chatMessagesController);
                        return;
                    }
                    return;
                }
                return;
            default:
                GiftInfoBinder giftInfoBinder = (GiftInfoBinder) binder;
                IGiftInfo iGiftInfo = (IGiftInfo) target;
                // The info is stored before the listener runs, so the listener can read the new
                // value through the binder.
                giftInfoBinder.giftInfo = iGiftInfo;
                GiftInfoListener listener = giftInfoBinder.listener;
                if (listener != null) {
                    listener.onGiftInfoChanged(iGiftInfo);
                }
                boolean z;
                // A gift counts as available when the info is null, flag is set, or timeLeft is
                // zero or below. For example, timeLeft 30 with flag false is unavailable, and
                // timeLeft 0 is available.
                if (iGiftInfo == null || flag || (((MediaInfoMessage) iGiftInfo.message).timeLeft <= 0)) {
                    z = true;
                } else {
                    z = false;
                }
                giftInfoBinder.giftAvailable = z;
                // After onGiftInfoChanged, exactly one of onGiftAvailable or onGiftUnavailable
                // follows, each only when a listener is set.
                if (z) {
                    GiftInfoListener listener2 = giftInfoBinder.listener;
                    if (listener2 != null) {
                        listener2.onGiftAvailable();
                        return;
                    }
                    return;
                }
                GiftInfoListener listener3 = giftInfoBinder.listener;
                if (listener3 != null) {
                    listener3.onGiftUnavailable();
                    return;
                }
                return;
        }
    }
}
