// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.vast;

public class VastAdRenderer {
    public static void b(com.renlarix.sdk.vast.VastAdRenderer p0, java.util.List p1) {}
    public static void d(com.renlarix.sdk.vast.VastAdRenderer p0, boolean p1, kotlin.jvm.functions.Function0 p2) {}
    public static void g(com.renlarix.sdk.vast.VastAdRenderer p0, boolean p1) {}
    public static void c(com.renlarix.sdk.vast.VastAdRenderer p0, boolean p1) {}
}
