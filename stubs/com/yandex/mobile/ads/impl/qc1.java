// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

import android.graphics.Bitmap;

public interface qc1 {
    void a(Bitmap bitmap);
}
