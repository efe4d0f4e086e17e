// Stand-in for an obfuscated internal of the Appodeal consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.form;

public class h {
    public Object a;
}
