// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class g6 {
    public static void b(g6 target) {
    }

    public static void a(g6 target) {
    }
}
