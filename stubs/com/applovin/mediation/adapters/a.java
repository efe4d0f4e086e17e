// Stand-in for an obfuscated AppLovin ad SDK helper (not served by any registry): only the members this code calls.
package com.applovin.mediation.adapters;

import kotlin.reflect.KClass;

public class a {
    public static boolean B(Object value) {
        return value instanceof KClass;
    }
}
