// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.aps.ads.listeners;

public interface ApsInitializationListener {

    void onInitializationCompleted(com.amazon.aps.ads.model.ApsInitializationStatus apsInitializationStatus);
}
