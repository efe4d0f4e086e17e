// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.impl.mediation.d;
import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void b(b listener, MaxAd ad) {
        }

        public static void e(b listener, MaxAd ad) {
        }

        public static void d(MaxFullscreenAdImpl.b target) {
        }
    }

    public static void c(MaxFullscreenAdImpl target, String value1, String value2, Activity activity) {
    }

    public static void d(MaxFullscreenAdImpl target, String value1, String value2, Activity activity, ViewGroup viewGroup, Lifecycle lifecycle) {
    }

    public static void i(MaxFullscreenAdImpl target) {
    }

    public static void j(MaxFullscreenAdImpl target, Activity activity, Context context, d.b value) {
    }
}
