// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.j;

public class ImageViewUtils {

    public static void c(String value1, j value2, ImageView imageView, Uri uri) {
    }
}
