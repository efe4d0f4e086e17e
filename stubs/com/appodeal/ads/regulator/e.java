// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.regulator;

public class e {
    // The UMP parameters: under-age tag, under the age of consent, privacy policy URL, publisher name.
    public String a;
    public boolean b;
    public String c;
    public String d;
}
