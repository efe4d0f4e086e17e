// Stand-in for the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target.instreamads;

public class InstreamAd {
    /** Told of a loaded section; the plain stand-in loads none. */
    public void a(com.my.target.g3 section, com.my.target.m invocation) {
    }
}
