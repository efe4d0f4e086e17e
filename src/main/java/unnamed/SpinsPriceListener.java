/*
 * Receives a loaded spins pack price for one item. Under the activity's lock, it stores the price
 * in the activity's prices, or removes the entry when the price is null. It then redraws that
 * item's price labels and, when the item is selected and a machine scene exists, the buy-spins
 * label.
 */
package unnamed;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/** Keeps the price of one super jackpot item's spins pack and shows it on the item. */
public final class SpinsPriceListener implements ActivityCallbacks {
    public final SuperJackpotActivity activity;
    public final String contentName;
    /** The item, numbered from 1. */
    public final int item;

    public SpinsPriceListener(SuperJackpotActivity activity, String contentName, int item) {
        this.activity = activity;
        this.contentName = contentName;
        this.item = item;
    }

    @Override
    public final void onPriceLoaded(IPaymentSystemPrice price) {
        synchronized (activity) {
            if (price != null) {
                activity.prices.put(item, price);
            } else {
                activity.prices.remove(item);
            }
        }
        MegaBonusInfo info = activity.findBonusInfo(item);
        if (info != null) {
            // item counts from 1 while itemViews starts at 0, so item 1 uses itemViews[0].
            activity.updatePriceLabels(item, activity.itemViews[item - 1], info, price);
        }
        if (item == activity.selectedItem && activity.machineScene != null) {
            activity.updateBuySpinsLabel();
        }
    }
}
