// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.device.ads;

public class DTBAdMRAIDController {

    public static void b(DTBAdMRAIDController target, String value) {
    }
}
