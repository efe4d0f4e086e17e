// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.network;

public interface NetworkStateMonitor {
    void removeCallback(Callback callback);

    interface Callback {
        void onNetworkStateChanged(boolean connected);
    }
}
