/*
 * Shared base for billing back ends. Subclasses supply startPurchase, restorePurchases and
 * getProductId. The base keeps the bound payment service, a ready flag and a single pending
 * purchase listener. launchPurchase runs a PurchaseRequest through AsyncTaskRunner using the
 * service set by onPaymentServiceBound, so binding must come first.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Handler;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

public abstract class BillingController {
    public final String tag = getClass().getSimpleName();
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * this controller, and the constructor must run on a thread that has one.
     */
    public final Handler handler = new Handler();
    public IPaymentService paymentService;
    public PurchaseListener listener;
    public final BaseApplication app;
    public boolean billingReady;

    public BillingController(final BaseApplication app) {
        this.app = app;
    }

    public abstract void startPurchase(final BaseActivity activity, final IPaymentSystemPrice iPaymentSystemPrice, final String str);

    public abstract void restorePurchases();

    public abstract String getProductId();

    public void onProductsLoaded(final PurchaseResult purchaseResult) {

    }

    public final void launchPurchase(final BaseActivity activity, final ProfileMessage profile, final String transactionId, final CallbackRouter callbackRouter) {
        final FragmentManager fragmentManager = activity.getFragmentManager();
        final AsyncTaskRunner purchaseTask = new AsyncTaskRunner(fragmentManager, new PurchaseRequest(this.app, this.paymentService, this.getProductId(), profile, transactionId), null);
        purchaseTask.cancelable = Boolean.TRUE;
        purchaseTask.showProgress = true;
        // The AdapterListener routes the task's result to the given callbackRouter.
        purchaseTask.listener = new AdapterListener(callbackRouter, 2);
        purchaseTask.execute();
    }

    public final void showAlert(final String message) {
        Log.e(this.tag, "Showing alert: " + message);
        // Posts the alert to the handler's thread instead of showing it from the calling thread.
        this.handler.post(new TaskRunnable2(1, this, message));
    }

    public void resetListener() {
        this.setListener(null);
    }

    public final synchronized PurchaseListener getListener() {
        return this.listener;
    }

    /**
     * Takes the listener and clears the slot in one synchronized block, then calls it outside the
     * lock. Each registered listener is notified at most once, and an exception it throws is only
     * logged.
     */
    public final void notifyPurchasesUpdated(final boolean b) {
        final PurchaseListener listener;
        synchronized (this) {
            listener = this.getListener();
            this.setListener(null);
        }
        if (listener != null) {
            try {
                listener.onPurchasesUpdated(b);
            } catch (Exception ex) {
                Log.e(this.tag, "onPurchasesUpdated: ", ex);
            }
        }
    }

    public void onPurchaseHistory(final List list, final boolean b) {
    }

    public void onPaymentServiceBound(final IPaymentService paymentService) {
        Log.d(this.tag, "onPaymentServiceBound");
        this.paymentService = paymentService;
    }

    public final void setBillingReady(final boolean billingReady) {
        Log.d(this.tag, "setBillingReady: " + billingReady);
        this.billingReady = billingReady;
    }

    /**
     * Allows one listener at a time: setting a non-null listener while another is held returns
     * false and keeps the old one, and null is always accepted and clears the slot.
     */
    public final synchronized boolean setListener(final PurchaseListener listener) {
        if (this.listener != null && listener != null) {
            return false;
        }
        this.listener = listener;
        return true;
    }
}
