/*
 * Fetches the price of one content and buys it for whoever hosts the fragment. onCreate reads the
 * name and subscription flag that newInstance stored. Each service connection restarts loader 0,
 * and the first price its PaymentSystemLoader yields is kept in price and passed to the listener
 * or the host. buy later uses that stored price to find the payment system, register a
 * PurchaseListener and start the purchase, so buy can succeed only after a price has loaded.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

import unnamed.ActivityCallbacks;
import unnamed.AppService3;
import unnamed.BillingController;
import unnamed.ContentBoughtListener;
import unnamed.PaymentSystemLoader;
import unnamed.PurchaseListener;

/**
 * A fragment without a view that buys one payment content (spins, an offer, a tournament round)
 * for its host: it loads the content's price once the service is bound, tells the listener (or
 * the host activity) the price, and starts the purchase in the price's payment system.
 */
public class BuyContentFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<Object> {

    public String contentName;
    /** Subscriptions are priced and bought as such in the store. */
    public boolean subscription;
    public IPaymentSystemPrice price;
    /** Told the price; without one, the host activity is told if it listens. */
    public ActivityCallbacks listener;

    /**
     * Arguments are how the content reaches onCreate, which reads them without a null check, so
     * instances should be made here.
     */
    public static BuyContentFragment newInstance(String contentName, boolean subscription) {
        BuyContentFragment fragment = new BuyContentFragment();
        Bundle args = new Bundle();
        args.putString("contentName", contentName);
        args.putBoolean("subscription", subscription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentName = getArguments().getString("contentName");
        subscription = getArguments().getBoolean("subscription");
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // Restarted rather than initialised, so every reconnect loads the price afresh.
        getLoaderManager().restartLoader(0, null, this);
    }

    /**
     * Buys the content at its loaded price; done hears whether it was bought. Without a price
     * or a free payment system, done hears false at once.
     */
    public final void buy(final ContentBoughtListener done) {
        IPaymentSystemPrice price = this.price;
        BillingController paymentSystem = price != null
                ? getBaseApplication().paymentManager.getPaymentSystem(price.paymentSystem) : null;
        // A false from setListener means the payment system would not take the listener; then no
        // purchase starts, and done hears false synchronously, before buy returns.
        if (paymentSystem == null || !paymentSystem.setListener(new PurchaseListener() {
            @Override
            public void onPurchasesUpdated(boolean success) {
                done.onContentBought(success);
            }
        })) {
            Log.w("BuyContentFragment", "Can't buy " + contentName + ": no price or a purchase is pending");
            done.onContentBought(false);
            return;
        }
        // The host must be a BaseActivity, or the cast throws ClassCastException.
        paymentSystem.startPurchase((BaseActivity) getActivity(), price, contentName);
    }

    @Override
    public final Loader<Object> onCreateLoader(int id, Bundle args) {
        return new PaymentSystemLoader(getActivity(), appService, contentName, subscription,
                getBaseApplication().paymentManager);
    }

    @Override
    public final void onLoadFinished(Loader<Object> loader, Object prices) {
        List<IPaymentSystemPrice> list = (List<IPaymentSystemPrice>) prices;
        // Only the first price is used; a null or empty list leaves price null, which is still
        // reported, and buy then fails.
        price = list != null && !list.isEmpty() ? list.get(0) : null;
        ActivityCallbacks callbacks = listener;
        // An explicit listener wins; the host activity is used only when none is set and it
        // implements ActivityCallbacks.
        if (callbacks == null && getActivity() instanceof ActivityCallbacks) {
            callbacks = (ActivityCallbacks) getActivity();
        }
        if (callbacks != null) {
            callbacks.onPriceLoaded(price);
        }
    }

    /**
     * After a reset the last loaded price is kept.
     */
    @Override
    public final void onLoaderReset(Loader<Object> loader) {
    }
}
