// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

public class b3 {
    // a loaded result for the owner; no ad loads here
    public void a(v3 owner, float scale, g3 result, m extra) {
    }
}
