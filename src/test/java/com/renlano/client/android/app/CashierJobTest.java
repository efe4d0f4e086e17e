/*
 * Covers buying with the cashier screen: the Google Play billing client is told what the next
 * purchase flow returns, then a row of the chips tab is clicked. The test server's chip count is
 * checked on the guest account and in the client state. A premium account bought from its deep
 * link is checked on its own screen.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.renlano.client.android.app.activities.GammonCashierActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PremiumAccountActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier: the server's chip packs for Google Play, a purchase the store doesn't
 * pay, and one it pays that the server validates once.
 */
public class CashierJobTest extends JobTest {

    @Test
    public void cashierListsTheServersPricesAndAnUnpaidPurchaseAddsNothing() throws Exception {
        BuyJagMoneyFragment chips = openCashier();
        ListView list = (ListView) chips.listView;
        // Three rows, because openCashier already waited for three children. Row 1 is the middle
        // pack, and its count and price sit in the standard text1 and text2 views.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("50,000", text(list, 1, android.R.id.text1));
        assertEquals("3.99", text(list, 1, android.R.id.text2));

        // No purchase was queued with BillingClient.payNextFlow here, so the flow ends unpaid. The
        // toast is the order-creation error, and both the server account and the client state keep
        // their 10000.
        list.performItemClick(list.getChildAt(1), 1, 2);
        waitFor(() -> ShadowToast.showedToast(app.getString(R.string.payment_order_create_problem)));
        assertEquals(10000, guest().balance);
        assertEquals(10000, app.getClientState().chips);
    }

    @Test
    public void paidPurchaseIsValidatedOnceAndCreditsTheChips() throws Exception {
        BuyJagMoneyFragment chips = openCashier();
        ListView list = (ListView) chips.listView;
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"chips_50000\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":0,\"obfuscatedAccountId\":\"Buy chips\",\"obfuscatedProfileId\":\"2\"}";
        BillingClient.payNextFlow(new Purchase(json, "signature"));
        list.performItemClick(list.getChildAt(1), 1, 2);
        // The 50,000 pack on top of the 10000 start gives the 60000 awaited in the client state
        // and then asserted on the server account.
        waitFor(() -> app.getClientState().chips == 60000);
        assertEquals(60000, guest().balance);

        // the same purchase again is not delivered twice
        waitFor(() -> app.paymentManager.getPaymentSystem("googleplay").getListener() == null);
        // Once the listener is gone, the same orderId and token are paid again. The server's
        // "delivered already" toast follows and the balance stays 60000.
        BillingClient.payNextFlow(new Purchase(json, "signature"));
        list.performItemClick(list.getChildAt(1), 1, 2);
        waitFor(() -> "The purchase was delivered already".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(60000, guest().balance);
    }

    @Test
    public void premiumAccountBoughtDoublesTheBonus() throws Exception {
        openLobby();
        open(new Intent(app.getPackageName() + ".ACTION_HANDLE_DEEP_LINKING_URL", Uri.parse("game://premium")));
        PremiumAccountActivity premium = (PremiumAccountActivity) open(next("ACTION_SHOW_PREMIUM_ACCOUNT_INFO"));
        // Both the doubled text and the store price must be loaded before buying; otherwise the
        // click could act on an empty price.
        waitFor(() -> "2,000".equals(premium.doubledAmountText.getText().toString()) && premium.buyContentFragment.price != null);
        assertEquals("1,000", premium.amountText.getText().toString());

        BillingClient.payNextFlow(new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"premium_30\",\"purchaseToken\":\"token-2\","
                + "\"purchaseState\":0,\"obfuscatedAccountId\":\"premium\",\"obfuscatedProfileId\":\"31\"}", "signature"));
        // With premium_30 queued as paid, success shows the premium label and hides the buy
        // button.
        premium.buyButton.performClick();
        waitFor(() -> premium.premiumLabel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, premium.buyButton.getVisibility());
        // the simple prize is doubled now: 2,000, of which 1,000 without premium
        assertEquals("1,000", premium.amountText.getText().toString());
        assertEquals("2,000", premium.doubledAmountText.getText().toString());
    }

    /**
     * The shared route to the chips tab: the lobby's cashier frame, the ACTION_SHOW_CASHIER intent
     * that click produces, and the fragment tagged tab_buy_chips. It returns only once billing is
     * ready and three rows are drawn, so callers can click children at once.
     */
    private BuyJagMoneyFragment openCashier() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        lobby.findViewById(R.id.cashierFrame).performClick();
        GammonCashierActivity cashier = (GammonCashierActivity) open(next("ACTION_SHOW_CASHIER"));
        BuyJagMoneyFragment chips = (BuyJagMoneyFragment) cashier.getFragmentManager().findFragmentByTag("tab_buy_chips");
        waitFor(() -> chips.billingReady && chips.listView != null && chips.listView.getChildCount() == 3);
        return chips;
    }

    /**
     * getChildAt counts drawn children, so row is a child index of a visible row, not an adapter
     * position.
     */
    private static String text(ListView list, int row, int id) {
        return ((android.widget.TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
