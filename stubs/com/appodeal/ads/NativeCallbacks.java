// Stand-in for the Appodeal ad SDK's native ad callbacks (not served by any registry): only the members this code calls.
package com.appodeal.ads;

/**
 * Appodeal's NativeCallbacks also declares failure, shown, clicked and expired events, which are
 * absent here.
 */
public interface NativeCallbacks {
    void onNativeLoaded();
}
