// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkRepository {
    public NetworkStateMonitor networkStateMonitor;

    public static void a(Consumer consumer) {
    }

    public static void f(Consumer consumer) {
    }
}
