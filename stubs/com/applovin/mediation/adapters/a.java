// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.mediation.adapters;

public class a {
    public static boolean B(kotlin.reflect.KClass p0) { return false; }
}
