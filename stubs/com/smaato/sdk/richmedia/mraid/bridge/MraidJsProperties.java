// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsProperties {
    public static void c(com.smaato.sdk.richmedia.mraid.exception.MraidException p0, com.smaato.sdk.richmedia.mraid.bridge.ErrorListener p1) {}
    public static void b(com.smaato.sdk.richmedia.mraid.exception.MraidException p0, com.smaato.sdk.richmedia.mraid.bridge.ErrorListener p1) {}
    public static void e(com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties p0, java.util.Map p1, boolean p2) {}
    public static void d(com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties p0, java.util.Map p1, boolean p2) {}
    public static void a(com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties p0, java.util.Map p1, boolean p2) {}
}
