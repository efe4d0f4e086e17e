// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk;

public class j {
    public static void i(j target) {
    }

    public static void k(j target) {
    }

    public static void g(j target) {
    }

    public static void j(j target) {
    }
}
