/*
 * Runs the premium account screen. onCreate builds the views, adds a BuyContentFragment without a
 * view for the premium content, and subscribes to client state. onAppServiceConnected registers a
 * gift-info callback with the action service, and onServiceDisconnected removes it. Client-state
 * and gift-info changes are posted to the UI thread as RunnableTask jobs. updatePremiumAccountInfo
 * switches between the premium label and the buy button, then redraws the amounts from giftInfo.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.AppService3;
import unnamed.BackButtonListener;
import unnamed.GiftInfoBinder;
import unnamed.GiftInfoListener;
import unnamed.IActionService;
import unnamed.RunnableTask;
import unnamed.ViewUtils;

/**
 * The premium account: whether the user has one, the mega bonus amount without and with it, and
 * a button that buys it in the store through a BuyContentFragment. The premium state itself comes
 * from the client state ("premiumAccountInfo"), never from this screen.
 */
public class PremiumAccountActivity extends BaseAppServiceActivity
        implements BackButtonListener, GiftInfoListener {

    /** The payment content the premium account is sold as. */
    public static final String CONTENT_NAME = "premium";

    public TextView premiumLabel;
    public View buyButton;
    /** The mega bonus amount as a user without premium gets it, and doubled as with premium. */
    public TextView amountText;
    public TextView doubledAmountText;
    /**
     * Passed to the amount update by updatePremiumAccountInfo; null until something sets it.
     */
    public IGiftInfo giftInfo;
    /**
     * The binder registered with the action service; its listener is this screen while bound and
     * null after a disconnect.
     */
    public GiftInfoBinder giftInfoHolder;
    public IActionService actionService;
    public BuyContentFragment buyContentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the holder exists before onAppServiceConnected uses it.
        giftInfoHolder = new GiftInfoBinder();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_account);
        premiumLabel = (TextView) findViewById(R.id.premiumInfo);
        amountText = (TextView) findViewById(R.id.amount);
        doubledAmountText = (TextView) findViewById(R.id.doubledAmount);
        buyButton = findClickableView(R.id.btn_buy);
        buyContentFragment = BuyContentFragment.newInstance(CONTENT_NAME, true);
        // Added with the tag buyPremiumFragment and no container; commitAllowingStateLoss lets the
        // add go through even if state was already saved.
        getFragmentManager().beginTransaction().add(buyContentFragment, "buyPremiumFragment").commitAllowingStateLoss();
        // Removed again in onDestroy, or the client state would keep calling a destroyed screen.
        app.getClientState().addListener(this);
        updatePremiumAccountInfo();
    }

    @Override
    public void onDestroy() {
        app.getClientState().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onAppServiceConnected(AppService3 service) {
        super.onAppServiceConnected(service);
        try {
            actionService = service.getActionService();
            // The listener is set before registering, so the first callback already reaches this
            // screen.
            giftInfoHolder.listener = this;
            actionService.registerGiftInfoCallback(giftInfoHolder);
        } catch (RemoteException e) {}
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            giftInfoHolder.listener = null;
            if (actionService != null) {
                actionService.unregisterGiftInfoCallback(giftInfoHolder);
            }
        } catch (RemoteException e) {}
        // Cleared even when unregistering threw, so a later disconnect does not try to unregister
        // again.
        actionService = null;
        super.onServiceDisconnected();
    }

    /** The views exist: between onCreate and onDestroy. */
    public final boolean isRunning() {
        return created;
    }

    @Override
    public final void onClientStateChanged(Object value, String property) {
        // Every property change is posted to the UI thread together with the changed property's
        // name.
        runOnUiThread(new RunnableTask(14, this, property));
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo gift) {
        runOnUiThread(new RunnableTask(15, this, gift));
    }

    /** The timer of the current step isn't shown here. */
    @Override
    public final void onGiftAvailable() {
    }

    @Override
    public final void onGiftUnavailable() {
    }

    /** Shows the premium mark or the buy button; the amounts follow, as they depend on it. */
    public final void updatePremiumAccountInfo() {
        boolean premium = app.getClientState().isPremium;
        ViewUtils.setVisibleOrGone(premiumLabel, premium);
        ViewUtils.setVisibleOrGone(buyButton, !premium);
        // Runs the amount update at once on the caller's thread instead of posting it.
        new RunnableTask(15, this, giftInfo).run();
    }

    @Override
    public void onClick(View v) {
        // The purchase result is only logged here.
        if (v.getId() == R.id.btn_buy) {
            // What was bought reaches the screen through the client state.
            buyContentFragment.buy(isBought -> Log.d("PremiumAccountActivity", "isContentBought: " + isBought));
        }
    }
}
