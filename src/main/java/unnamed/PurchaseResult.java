package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An order event of the payment service: the order, its state, and its parameters as OrderParam
 * name/value pairs (a Google Play order carries its purchase JSON as INAPP_PURCHASE_DATA).
 */
public final class PurchaseResult {
    public long id;
    public OrderState state;
    public List params = new ArrayList();
}
