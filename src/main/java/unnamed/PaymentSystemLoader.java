/*
 * Loads the prices for one table in the background through a remote payment service, after picking
 * which billing system to price against. choosePreferredPaymentSystem reads the group's branding
 * and looks for another system only when the branding allows bypassing Google Play. Otherwise it
 * falls back to the system registered as googleplay. loadInBackground then fetches prices for that
 * system's product id, stamps the id onto each price and hands the list to the chosen system.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Iterator;
import java.util.List;

public final class PaymentSystemLoader extends BaseAsyncLoader {
    public final AppService3 paymentService;
    public final PaymentManager paymentSystemManager;
    public final String tableId;
    public final boolean useBypass;

    public PaymentSystemLoader(Context context, AppService3 paymentService, String tableId, boolean useBypass, PaymentManager paymentSystemsManager) {
        super(context);
        this.paymentService = paymentService;
        this.tableId = tableId;
        this.useBypass = useBypass;
        this.paymentSystemManager = paymentSystemsManager;
    }

    public final BillingController choosePreferredPaymentSystem(IPaymentService iPaymentService, String groupId) throws RemoteException {
        BillingController paymentSystem;
        ProtoParcelable brandingForGroup = iPaymentService.getBranding(groupId);
        if (brandingForGroup != null) { 
        	PaymentBranding brandInfo = (PaymentBranding) brandingForGroup.message;
        	Log.d("wr3", MiscUtils.newStringBuilder3("getPreferredPaymentSystem(", groupId, "): isBypassBlockedGooglePlay: ").append(brandInfo.bypassBlockedGooglePlay).toString());
        	if (brandInfo.bypassBlockedGooglePlay) {
	            List<PaymentSystemInfo> availablePs = brandInfo.paymentSystems;
	            if (availablePs != null && !availablePs.isEmpty()) {
	                String backupPs = brandInfo.preferredPaymentSystem;
	                Log.d("wr3", "getPreferredPaymentSystem(" + groupId + "): preferred non-Google payment system: " + backupPs);
	                Iterator iterator = availablePs.iterator();
	                while (true) {
	                	if (!iterator.hasNext())
	                		break;
	                    PaymentSystemInfo paySystem = (PaymentSystemInfo) iterator.next();
	                    String paySystemName = paySystem.name;
	                    Log.d("wr3", "getPreferredPaymentSystem(" + groupId + "): checking payment system: " + paySystemName);
	                    // A system is taken only if it is not googleplay, matches the preferred
	                    // name (or no preferred name is set), and the manager returns one for it.
	                    // For example, with systems [googleplay, A, B] and preferred B, A is
	                    // skipped and B is chosen. If the manager has no B, the loop ends and
	                    // googleplay is used.
	                    if (!"googleplay".equals(paySystemName) && (StringUtils.isEmpty(backupPs) || backupPs.equals(paySystemName))) {
	                        paymentSystem = this.paymentSystemManager.getPaymentSystem(paySystemName);
	                        if (paymentSystem != null) {
	                            Log.d("wr3", "getPreferredPaymentSystem(" + groupId + "): chose " + paySystemName + " payment system");
	                            return paymentSystem;
	                        }
	                    }
	                }
	            } else {
	            	Log.w("wr3", "getPreferredPaymentSystem(" + groupId + "): available payment system list is empty");
	            }
        	}
        }
        Log.d("wr3", "getPreferredPaymentSystem(" + groupId + "): chose default payment system");
        // Returns null if the manager has no googleplay system, in which case loadInBackground
        // returns null.
        return this.paymentSystemManager.getPaymentSystem("googleplay");
    }

    /**
     * Returns null when the service, the remote payment service or the chosen system is missing. A
     * RemoteException is swallowed and whatever purchases holds at that moment is returned, so a
     * failure inside getPrices yields null.
     */
    public final Object loadInBackground() {
        List<IPaymentSystemPrice> purchases = null;
        if (this.paymentService != null) { 
        	try {
        		IPaymentService ps = this.paymentService.getPaymentService();
        		if (ps != null) {
        			BillingController paySystem = choosePreferredPaymentSystem(ps, this.tableId);
        			if (paySystem != null) {
        				purchases = ps.getPrices(this.tableId, paySystem.getProductId());
        				if ((purchases != null) && !purchases.isEmpty()) {
        					for (IPaymentSystemPrice purchase : purchases) {
        						purchase.paymentSystem = paySystem.getProductId();
        					}

        					// Called only for a non-empty list, after every price carries the
        					// product id.
        					paySystem.onPurchaseHistory(purchases, this.useBypass);
        				}
        			}
        		}
        	} catch (RemoteException e) {}
        }

        return purchases;
    }
}
