/*
 * Lists the packs of one content with their prices and buys the tapped one. Each bind gets the
 * action service, registers doubleBonusListener and loads prices through loader 0. The loader's
 * list is sorted by getComparator if it gives one and is then handed to priceListAdapter. Taps are
 * ignored until setBillingReady(true). A successful purchase posts an ActionRunnable2 and then
 * onPurchase with the pack's quantity to the UI thread. Subclasses set the order and react to
 * purchases by overriding getComparator and onPurchase.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ActionRunnable2;
import unnamed.AppService3;
import unnamed.BillingController;
import unnamed.BuyJagMoneyListener;
import unnamed.IActionService;
import unnamed.PaymentSystemLoader;
import unnamed.PriceListAdapter;
import unnamed.ProfileMessage;
import unnamed.PurchaseListener;

/**
 * A cashier tab listing the packs of one payment content (argument "contentName": chips or the
 * premium currency) with their prices; a tap buys the pack in its payment system.
 */
public class BuyJagMoneyFragment extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<Object> {

    public String contentName;
    public PriceListAdapter priceListAdapter;
    /** Rows can be bought only while every payment system is ready. */
    public boolean billingReady;
    /**
     * Made once with the fragment, so the same instance is both added at the service and removed
     * from it.
     */
    public final BuyJagMoneyListener doubleBonusListener = new BuyJagMoneyListener(this);
    public IActionService actionService;

    /** The order of the packs; null keeps the server's order. */
    public Comparator getComparator() {
        return null;
    }

    /** Called on the UI thread when a pack of that many items has been bought. */
    public void onPurchase(long quantity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentName = getArguments().getString("contentName");
        // Made in onCreate, before any view or load exists, so setBillingReady and onLoadFinished
        // can always use it.
        priceListAdapter = new PriceListAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The description heads the list; purchase animations start from it.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(getActivity());
        description.setId(R.id.purchaseDescription);
        description.setText(contentName);
        root.addView(description, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The superclass's list gets zero height and weight 1, so it takes all the room below the
        // description.
        root.addView(super.onCreateView(inflater, root, savedState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            actionService = appService.getActionService();
            // If this call throws, actionService may already be set, and onServiceDisconnected
            // still tries to remove the listener; the prices load either way.
            actionService.addDoubleBonusListener(doubleBonusListener);
        } catch (RemoteException e) {
        }
        refreshPrices();
    }

    @Override
    public void onServiceDisconnected() {
        try {
            // Removed before the field is cleared; a failed removal is ignored.
            if (actionService != null) {
                actionService.removeDoubleBonusListener(doubleBonusListener);
            }
        } catch (RemoteException e) {
        }
        actionService = null;
        super.onServiceDisconnected();
    }

    /** Loads the prices again, e.g. when the double bonus changes what the packs give. */
    public final void refreshPrices() {
        if (appService != null) {
            // Without a bound service the loader could not reach it, so nothing is loaded.
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    public final void setBillingReady(Boolean ready) {
        // Null counts as not ready.
        billingReady = ready != null && ready;
        // Tells the adapter its data changed, so the list redraws its rows.
        priceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick2(AdapterView l, int position) {
        if (!billingReady) {
            return;
        }
        // Held final so that the listener reports this pack's quantity even if the list reloads
        // before the purchase ends.
        final IPaymentSystemPrice price = priceListAdapter.getItem(position);
        BillingController paymentSystem = getBaseApplication().paymentManager.getPaymentSystem(price.paymentSystem);
        if (paymentSystem == null || !paymentSystem.setListener(new PurchaseListener() {
            @Override
            public void onPurchasesUpdated(boolean success) {
                // A failed purchase posts nothing; on success both runnables go to the UI thread
                // in this order.
                if (success) {
                    runOnUiThread(new ActionRunnable2(BuyJagMoneyFragment.this, 17));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onPurchase(((ProfileMessage) price.message).quantity);
                        }
                    });
                }
            }
        })) {
            // If the price's payment system is unknown or refuses the listener, the tap does
            // nothing.
            return;
        }
        paymentSystem.startPurchase((BaseActivity) getActivity(), price, contentName);
    }

    @Override
    public final Loader<Object> onCreateLoader(int id, Bundle args) {
        // Packs here are never requested as subscriptions.
        return new PaymentSystemLoader(getActivity(), appService, contentName, false,
                getBaseApplication().paymentManager);
    }

    @Override
    public final void onLoadFinished(Loader<Object> loader, Object result) {
        List<IPaymentSystemPrice> prices = (List<IPaymentSystemPrice>) result;
        Comparator comparator = getComparator();
        if (prices != null && comparator != null) {
            // Sorted in place within the loader's list; a null comparator keeps the order the
            // loader gave.
            Collections.sort(prices, comparator);
        }
        priceListAdapter.setPrices(prices);
        // Set again on every load; it is the same adapter object each time.
        setListAdapter(priceListAdapter);
    }

    @Override
    public final void onLoaderReset(Loader<Object> loader) {
    }
}
