/*
 * Implemented by the screen that GiftInfoBinder.listener points to; the binder's posted updates
 * reach it on the main thread.
 */
package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/** A screen showing the mega bonus chain, told through its GiftInfoBinder. */
public interface GiftInfoListener {
    void onGiftInfoChanged(IGiftInfo giftInfo);

    /** The current step can be taken now. */
    void onGiftAvailable();

    /** The current step is still counting down. */
    void onGiftUnavailable();
}
