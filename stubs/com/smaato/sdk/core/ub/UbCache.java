// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.ub;

public class UbCache {

    public static boolean b(UbId ubId, AdMarkup adMarkup) {
        return false;
    }
}
