// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): a type this code names.
package com.ogury.ad.internal;

public class z7 {

    public static class e {
    }
}
