// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk;

public class AdController {
    public static Object f(com.renlarix.sdk.AdController p0, com.renlarix.sdk.exception.BaseError p1) { return null; }
    public static Object e(com.renlarix.sdk.AdController p0, com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse p1) { return null; }
    public static Object a(com.renlarix.sdk.AdController p0, com.renlarix.sdk.exception.BaseError p1) { return null; }
    public static Object c(com.renlarix.sdk.AdController p0, com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse p1) { return null; }

    public static class FullscreenAdBridge {
    }
}
