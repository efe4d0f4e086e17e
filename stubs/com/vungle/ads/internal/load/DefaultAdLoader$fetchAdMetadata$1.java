// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {

    public static void b(DefaultAdLoader defaultAdLoader, Placement placement, Response response) {
    }

    public static void a(DefaultAdLoader defaultAdLoader, Throwable throwable) {
    }
}
