// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class d5 {

    public static void e(d5 target, r4 value1, q4.a value2) {
    }
}
