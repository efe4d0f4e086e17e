// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.content.Context;

import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

public class i7 {
    public static void a(String value, NativePromoBanner banner, Context context) {
    }

    public static void a(String value, NativeBanner banner, Context context) {
    }
}
