// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import java.util.Map;

public class ic {

    public static void c(String value1, Map map, mc value2) {
    }
}
