// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.network.state;

import android.net.ConnectivityManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.appodeal.ads.api.m;
import com.appodeal.ads.network.NetworkStateObserver;

public class NetworkStateObserverImpl implements NetworkStateObserver {
    public final Set<ConnectionListener> listeners = new CopyOnWriteArraySet<>();
    // The system's connectivity service (null when there is none) and the last connection type seen.
    public ConnectivityManager d;
    public m c = m.CONNECTIONTYPE_UNKNOWN;
}
