// Stand-in for an obfuscated purchase callback of the Appodeal ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;

import com.appodeal.ads.inapp.InAppPurchase;

public final class PurchaseCallbackBlock {
    public PurchaseCallbackBlock(int kind, Context context, InAppPurchase purchase) {
    }
}
