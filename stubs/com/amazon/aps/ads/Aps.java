// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.aps.ads;

import android.content.Context;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;

public class Aps {

    public static void b(ApsInitConfig apsInitConfig, ApsInitializationListener apsInitializationListener, ApsInitializationStatus apsInitializationStatus) {
    }

    public static Object c(Context context, String value) {
        return null;
    }
}
