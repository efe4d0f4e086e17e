// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.g4;
import com.applovin.impl.q2;
import com.applovin.impl.r4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public class g {

    public static void c(g target, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters, Activity activity) {
    }

    public static void n(g target, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
    }

    public static void e(g target, String value, Runnable runnable) {
    }

    public static void a(g target, q2 value, Runnable runnable) {
    }

    public static void d(g target, MaxSignalProvider maxSignalProvider, MaxAdapterSignalCollectionParameters maxAdapterSignalCollectionParameters, Activity activity, r4 value1, g4 value2) {
    }
}
