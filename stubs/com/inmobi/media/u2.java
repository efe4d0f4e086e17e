// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class u2 {
    public static void c(String p0, boolean p1, com.inmobi.media.f5 p2) {}
}
