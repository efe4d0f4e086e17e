// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class p0 {

    public Object l;

    public Object a_5;

    public Object i;

    public Object i() {
        return null;
    }
}
