// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class w3 {
    public static void b(w3 target) {
    }

    public static void a(w3 target) {
    }
}
