// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.ad.rendering;

public interface ExtendedController {
    public interface AdCloseListener {
        void onAdClosed();
        void onChanged(java.util.List p0);
    }
}
