// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class hd {

    public static void b(h value1, AdConfig config, id value2, f5 value3) {
    }
}
