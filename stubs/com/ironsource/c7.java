// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class c7 {
    public static void c(c7 target, IronSourceError error) {
    }


    public static void b(c7 target, sj value1, wg value2) {
    }
}
