// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.device.ads;

import android.view.View;
import java.util.Map;

public class DTBAdMRAIDBannerController {

    public static void h(DTBAdMRAIDBannerController target, Map map) {
    }

    public static void u(DTBAdMRAIDBannerController target, View view) {
    }
}
