// Stand-in for the Appodeal ad SDK's network state (not served by any registry).
package com.appodeal.ads.network;

public enum NetworkState {
    Enabled
}
