// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class q2 {
    public static Object t(q2 target, v4 value) {
        return null;
    }
}
