// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

public class k3 {
    // a loaded result for the owner; no ad loads here
    public void a(u5 owner, float scale, o3 result, m extra) {
    }
}
