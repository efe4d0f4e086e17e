/*
 * Callback told, through one flag, whether a started purchase succeeded.
 */
package unnamed;

/** Told once whether a started purchase went through. */
public interface PurchaseListener {
    void onPurchasesUpdated(boolean success);
}
