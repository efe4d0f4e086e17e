// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.dns;

public class DiDns {
    public static Object d() {
        return null;
    }
}
