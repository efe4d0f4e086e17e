// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class d7 {
    public static void a(com.inmobi.media.d7 p0, com.inmobi.media.f7 p1, boolean p2) {}
}
