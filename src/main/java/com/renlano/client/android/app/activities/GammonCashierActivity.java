/*
 * Cashier screen with a single buy-chips tab backed by DurakBuyChipsFragment, whose offers use an
 * OrderComparator. A purchase, from that fragment or through showPurchaseResult, animates a
 * transfer from the row's purchaseDescription view to cashChipsView and ends with a
 * CashierTimerTick. setCashChips shows the balance in the gammon money format.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Comparator;

import unnamed.ActivityProgressHelper;
import unnamed.CashierTimerTick;
import unnamed.MoneyFormatter;
import unnamed.OrderComparator;
import unnamed.StringUtils;
import unnamed.UiActionRunnable;

public class GammonCashierActivity extends CashierActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initTabs(Bundle savedInstanceState) {
        // First tab
        Bundle args = BaseAppServiceTabFragmentActivity.ensureBundle(savedInstanceState);
        args.putString("contentName", getString(R.string.cashier_title_buy_chips));
        // The tab is added with an empty label; its heading is passed in the arguments as
        // "contentName".
        addTab("", "tab_buy_chips", DurakBuyChipsFragment.class, args);

        // The runnable is posted, so it runs after initTabs has returned and the tab is in place.
        handler2.post(new UiActionRunnable(this, 26));
    }

    @Override
    public final void showPurchaseResult(View row, long itemId) {
        final View pendingView = row.findViewById(R.id.purchaseDescription);
        // Same animation as DurakBuyChipsFragment.onPurchase, except that the tick is built with 1
        // instead of 0.
        ActivityProgressHelper.animateTransfer(this, pendingView,
                cashChipsView, itemId, 2131231418, 0,
                new CashierTimerTick(this, 1));
    }

    @Override
    public final void setCashChips(long cashChips) {
        super.setCashChips(cashChips);
        cashChipsView.setText(MoneyFormatter.format(this,
                getString(R.string.gammon_money_representation,
                        StringUtils.numberFormat.format(cashChips))));
        // The tag keeps the unformatted long next to the formatted text shown.
        cashChipsView.setTag(Long.valueOf(cashChips));
    }

    public static class DurakBuyChipsFragment extends BuyJagMoneyFragment {

        @Override
        public final Comparator getComparator() {
            return new OrderComparator(7);
        }

        @Override
        public final void onPurchase(long itemId) {
            // Requires the fragment's view to exist and the fragment to be hosted by a
            // GammonCashierActivity, or the lookup and the cast fail.
            final View pendingView = getView().findViewById(R.id.purchaseDescription);
            GammonCashierActivity activity = (GammonCashierActivity) getActivity();
            ActivityProgressHelper.animateTransfer(activity, pendingView,
                    activity.cashChipsView, itemId, 2131231418, 0,
                    new CashierTimerTick(activity, 0));
        }
    }
}
