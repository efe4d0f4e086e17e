// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public static void h(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel p0, com.smaato.sdk.core.mvvm.model.AdResponse p1) {}
    public static void g(com.smaato.sdk.nativead.viewmodel.NativeAdViewModel p0, Throwable p1) {}
}
