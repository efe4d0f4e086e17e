// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.injections;

public class RichMediaLightModuleInterface {
    public static void u(com.smaato.sdk.core.di.DiRegistry p0) {}
    public static void m(com.smaato.sdk.core.di.DiRegistry p0) {}
    public static void i(com.smaato.sdk.core.di.DiRegistry p0) {}
    public static void o(com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) {}
    public static void l(com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) {}
}
