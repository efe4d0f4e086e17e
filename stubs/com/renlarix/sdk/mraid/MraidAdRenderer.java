// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.mraid;

public class MraidAdRenderer {
    public static void d(com.renlarix.sdk.mraid.MraidAdRenderer p0) {}
    public static void a(com.renlarix.sdk.mraid.MraidAdRenderer p0, java.util.List p1) {}
}
