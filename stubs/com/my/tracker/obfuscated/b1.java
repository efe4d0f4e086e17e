// Stand-in for the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

public class b1 {
    public static void a(b1 target, String deeplink) {
    }
}
