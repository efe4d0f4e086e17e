// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.ad.rendering;

import java.util.List;

public interface ExtendedController {
    public interface AdCloseListener {
        void onAdClosed();

        void onChanged(List list);
    }
}
