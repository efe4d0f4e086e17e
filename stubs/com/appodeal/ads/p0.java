// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class p0 {

    public Object l;

    public Object a_5;

    public Object i;

    // The SDK's parts (tracker, lifecycle) and, for a request, its client, method and builder.
    public Object g_3;
    public Object h_3;
    public Object d;
    public Object c;

    public Object b() {
        return new com.appodeal.ads.api.i0();
    }

    // Starts the SDK's work for the context; there is no ad server here.
    public static void d(p0 sdk, android.content.Context context) {
    }

    public Object i() {
        return null;
    }

    public Object g() {
        return null;
    }

    public Object h() {
        return null;
    }
}
