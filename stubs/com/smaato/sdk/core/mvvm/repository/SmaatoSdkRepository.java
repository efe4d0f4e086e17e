// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.mvvm.repository;

public class SmaatoSdkRepository {
    public static void a(com.smaato.sdk.core.util.fi.Consumer p0) {}
    public static void f(com.smaato.sdk.core.util.fi.Consumer p0) {}
    public Object networkStateMonitor;
}
