// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.hardware.SensorEventListener;

public class b0 {
    public static void a(b0 target, SensorEventListener listener) {
    }
}
