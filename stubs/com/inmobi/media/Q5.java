// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class Q5 {

    public static void a(Q5 target, E0 value) {
    }
}
