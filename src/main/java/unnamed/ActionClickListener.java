/*
 * Handles a dialog button by either starting an account-linking task or launching a purchase,
 * depending on which constructor built the listener. The first constructor fixes action to 0 and
 * stores a fragment, a link entry and a price string. The second stores a billing controller, an
 * activity and a payment price with a caller-chosen action. onClick casts the generic fields back
 * to the types its action branch expects.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Objects;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object activityRef;
    public final String key;
    public final Object price;

    /**
     * The long argument is not stored. Action 0 ties this instance to the linking branch of
     * onClick, which reads target, activityRef and price as fragment, entry and string.
     */
    public ActionClickListener(AccountLinkingFragment fragment, LinkItem entry, long ignored, String key, String price) {
        this.action = 0;
        this.target = fragment;
        this.activityRef = entry;
        this.key = key;
        this.price = price;
    }

    /**
     * Pass a non-zero action. With 0, onClick would cast the BillingController to
     * AccountLinkingFragment and throw ClassCastException. Action 1 routes through a
     * CallbackRouter with code 0, and any other non-zero value uses code 1.
     */
    public ActionClickListener(BillingController controller, BaseActivity baseActivity, IPaymentSystemPrice paymentSystemPrice, String key, int i) {
        this.action = i;
        this.target = controller;
        this.activityRef = baseActivity;
        this.price = paymentSystemPrice;
        this.key = key;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                AccountLinkingFragment accountLinkingFragment = (AccountLinkingFragment) this.target;
                LinkItem entry = (LinkItem) this.activityRef;
                String str = (String) this.price;
                int i2 = AccountLinkingFragment.defaultLinkMode;
                Activity activity = accountLinkingFragment.getActivity();
                // The task takes the link type, subtitle and app id from the entry, plus this.key
                // and the price string given to the first constructor.
                AccountLinkTask linkTask = new AccountLinkTask(activity, accountLinkingFragment.platformLinks, entry.type, this.key, entry.subtitle, str, entry.appId);
                FragmentManager fragmentManager = accountLinkingFragment.getFragmentManager();
                AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(fragmentManager, linkTask, null);
                // The listener is set before execute so the result of the linking task is
                // delivered; code 3 takes the server's answer to the link.
                asyncTaskRunner.listener = new LinkTaskListener(accountLinkingFragment, entry, 3);
                asyncTaskRunner.execute();
                return;
            case 1:
                // target must be a BillingController, or the cast throws.
                BillingController controller = (BillingController) this.target;
                BaseActivity baseActivity = (BaseActivity) this.activityRef;
                ProfileMessage priceInfo = (ProfileMessage) ((IPaymentSystemPrice) this.price).message;
                Objects.toString(priceInfo);
                controller.launchPurchase(baseActivity, priceInfo, this.key, new CallbackRouter(controller, 0));
                return;
            default:
                // Same purchase path as case 1; only the CallbackRouter code differs (1 instead of
                // 0).
                BillingController controller2 = (BillingController) this.target;
                BaseActivity baseActivity2 = (BaseActivity) this.activityRef;
                ProfileMessage priceInfo2 = (ProfileMessage) ((IPaymentSystemPrice) this.price).message;
                Objects.toString(priceInfo2);
                controller2.launchPurchase(baseActivity2, priceInfo2, this.key, new CallbackRouter(controller2, 1));
                return;
        }
    }
}
