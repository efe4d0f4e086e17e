// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {

    public static void a(UnclosedAdDetector target, String value) {
    }

    public static void c(UnclosedAdDetector target) {
    }
}
