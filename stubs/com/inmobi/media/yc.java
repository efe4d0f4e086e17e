// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class yc {
    public static void a(com.inmobi.media.yc p0, byte p1) {}
}
