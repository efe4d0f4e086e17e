// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class AndroidPlatform {

    public static void a(AndroidPlatform target, Consumer consumer) {
    }
}
