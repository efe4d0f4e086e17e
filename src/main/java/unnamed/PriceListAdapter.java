/*
 * List adapter for the cashier fragment's price packs. setPrices replaces the list and redraws it,
 * and getView fills a two-line row with the pack quantity and the price text. Whether rows are
 * enabled follows the fragment's billingReady flag, and refreshPrices only asks the fragment to
 * reload. Each item's id is the priceId from its ProfileMessage.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;

/** The packs of a cashier tab: what each gives and its price. */
public final class PriceListAdapter extends BaseAdapter {
    public final BuyJagMoneyFragment fragment;
    public List<IPaymentSystemPrice> prices = new ArrayList<IPaymentSystemPrice>();
    /** While on, each pack gives twice its quantity. */
    public boolean doubleBonusEnabled;

    public PriceListAdapter(BuyJagMoneyFragment fragment) {
        this.fragment = fragment;
    }

    public final void setPrices(List<IPaymentSystemPrice> prices) {
        // A null list becomes an empty one, so getCount and getItem never touch null.
        this.prices = prices != null ? prices : new ArrayList<IPaymentSystemPrice>();
        // Makes the list view ask again for the count and the rows.
        notifyDataSetChanged();
    }

    public final void refreshPrices() {
        fragment.refreshPrices();
    }

    @Override
    public final int getCount() {
        return prices.size();
    }

    @Override
    public final IPaymentSystemPrice getItem(int position) {
        return prices.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The stable id is the pack message's price id, not the row position.
        return ((ProfileMessage) getItem(position).message).priceId;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Every row has the same state: none can be clicked until the fragment reports billing
        // ready.
        return fragment.billingReady;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Otherwise the platform two-line layout, with text1 and
        // text2, is inflated without attaching it to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        IPaymentSystemPrice price = getItem(position);
        long quantity = ((ProfileMessage) price.message).quantity;
        if (doubleBonusEnabled) {
            // Only the displayed value is doubled; the message's quantity is left as it was. For
            // example, a pack of 500 shows 1000, formatted by numberFormat.
            quantity *= 2;
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(StringUtils.numberFormat.format(quantity));
        ((TextView) view.findViewById(android.R.id.text2)).setText(price.getPriceString(parent.getContext()));
        // Set on every bind, because a recycled row may still carry the state from an earlier
        // bind.
        view.setEnabled(fragment.billingReady);
        return view;
    }
}
