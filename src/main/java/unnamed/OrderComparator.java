/*
 * Sorts payment prices by ascending quantity, read from each price's message. That message must be
 * a ProfileMessage or the cast throws ClassCastException; for example, quantities 50 and 10 sort
 * as 10, then 50.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Comparator;

/** Orders the prices of a payment content; kind 7 puts the smaller packs first. */
public final class OrderComparator implements Comparator<IPaymentSystemPrice> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(IPaymentSystemPrice a, IPaymentSystemPrice b) {
        return Integer.compare(((ProfileMessage) a.message).quantity, ((ProfileMessage) b.message).quantity);
    }
}
