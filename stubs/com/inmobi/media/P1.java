// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class P1 {
    public static void z(com.inmobi.media.P1 p0, com.inmobi.ads.AdMetaInfo p1) {}
    public static void y(com.inmobi.media.P1 p0, com.inmobi.ads.AdMetaInfo p1) {}
}
