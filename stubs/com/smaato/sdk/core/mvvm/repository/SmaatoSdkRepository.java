// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;
import java.util.List;

public class SmaatoSdkRepository {
    public NetworkStateMonitor networkStateMonitor;

    public static void a(Consumer consumer) {
    }

    public static void f(Consumer consumer) {
    }

    public static void l(SmaatoSdkRepository target, List list) {
    }

    public static void p(Consumer consumer, Throwable throwable) {
    }

    public static void q(SmaatoSdkRepository target, Consumer consumer) {
    }

    public static void i(SmaatoSdkRepository target, Consumer consumer1, SomaAdRequest somaAdRequest, Consumer consumer2) {
    }
}
