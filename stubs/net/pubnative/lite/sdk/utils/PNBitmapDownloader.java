// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {

    public static void a(PNBitmapDownloader target, Bitmap bitmap) {
    }

    public static void b(PNBitmapDownloader target, Exception exception) {
    }
}
