// Stand-in for an obfuscated internal of the Yandex ad SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

import android.widget.ImageView;
import kotlin.jvm.internal.Ref;

public class t00 {

    public static void d(Ref.ObjectRef ref, t00 target, String value, ImageView view) {
    }
}
