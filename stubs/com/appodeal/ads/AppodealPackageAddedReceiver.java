// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class AppodealPackageAddedReceiver {

    public static Object a() {
        return null;
    }

    // Would follow installed packages; nothing is tracked here.
    public void register(android.content.Context context) {
    }
}
