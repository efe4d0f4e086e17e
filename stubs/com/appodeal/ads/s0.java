// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class s0 {
    public Object a;

    // The SDK started; no callbacks are set here.
    public void b() {
    }
}
