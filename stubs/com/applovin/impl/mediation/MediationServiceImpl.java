// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.g4;
import com.applovin.impl.r4;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {

    public static void g(MediationServiceImpl target, t2 value, Long longValue, MaxAdListener maxAdListener) {
    }

    public static void f(MediationServiceImpl target, g4 value1, g value2, MaxAdapterParametersImpl maxAdapterParametersImpl, r4 value3, Activity activity) {
    }
}
