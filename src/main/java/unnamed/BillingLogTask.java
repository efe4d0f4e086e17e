/*
 * Runnable that captures a billing client version and a context so that an auto-logger call can
 * run later on whatever thread runs it. Kind 0 selects the first static call and any other value
 * selects the second; the constructor takes kind as its last argument.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingLogTask implements Runnable {
    public final int kind;
    public final InAppPurchaseUtils.BillingClientVersion version;
    public final Context context;

    public BillingLogTask(InAppPurchaseUtils.BillingClientVersion version, Context context, int kind) {
        this.kind = kind;
        this.version = version;
        this.context = context;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                InAppPurchaseAutoLogger.c(this.version, this.context);
                return;
            default:
                InAppPurchaseAutoLogger.b(this.version, this.context);
                return;
        }
    }
}
