// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.ads;

public class InMobiAudio {

    public static void a(InMobiAudio target) {
    }
}
