// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class g6 {
    public static void b(com.inmobi.media.g6 p0) {}
    public static void a(com.inmobi.media.g6 p0) {}
}
