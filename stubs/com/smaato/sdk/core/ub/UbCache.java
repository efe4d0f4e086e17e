// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.ub;

public class UbCache {

    public static Object b(UbId ubId, AdMarkup adMarkup) {
        return null;
    }
}
