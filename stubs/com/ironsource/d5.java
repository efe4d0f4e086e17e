// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class d5 {

    public static void b(d5 target, ImpressionDataListener impressionDataListener, ImpressionData impressionData) {
    }
}
