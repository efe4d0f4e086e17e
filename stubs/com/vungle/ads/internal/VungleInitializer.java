// Stand-in for the Vungle ads SDK's initializer (not served by any registry): only the members this code calls.
package com.vungle.ads.internal;

public class VungleInitializer {

    public static void a(android.content.Context context, String appId, VungleInitializer target, kotlin.Lazy lazy) {
    }

    public static void b(VungleInitializer value) {
    }
}
