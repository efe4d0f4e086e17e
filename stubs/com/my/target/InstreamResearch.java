// Stand-in for the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

public class InstreamResearch {
    /** Told of a loaded section; the plain stand-in loads none. */
    public void a(t3 section, m invocation) {
    }
}
