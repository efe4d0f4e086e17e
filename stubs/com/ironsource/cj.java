// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class cj {
    public static void h(cj target, IronSourceError error) {
    }
}
