// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services.ua;

public class a {
    public String a;
    public Object b_3;
    public Object c;
    public Object d;
}
