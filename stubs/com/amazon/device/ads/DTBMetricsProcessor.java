// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.device.ads;

import java.util.List;

public class DTBMetricsProcessor {

    public static void a(DTBMetricsProcessor target, List list) {
    }
}
