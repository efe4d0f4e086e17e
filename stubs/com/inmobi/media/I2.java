// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import java.util.ArrayList;

public class I2 {

    public static void a(ArrayList arrayList) {
    }
}
