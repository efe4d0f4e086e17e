// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.network.state;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.appodeal.ads.network.NetworkStateObserver;

public class NetworkStateObserverImpl implements NetworkStateObserver {
    public final Set<ConnectionListener> listeners = new CopyOnWriteArraySet<>();
}
