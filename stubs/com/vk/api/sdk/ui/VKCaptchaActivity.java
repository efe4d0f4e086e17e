// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.api.sdk.ui;

import android.graphics.Bitmap;

public class VKCaptchaActivity {

    public static void e(VKCaptchaActivity target, Bitmap bitmap) {
    }

    public static void c(String value, VKCaptchaActivity target) {
    }
}
