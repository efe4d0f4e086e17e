// Stand-in for an obfuscated internal of the Appodeal SDK (not served by any registry): the action that a consent form was loaded.
package com.appodeal.ads.regulator;

public class d {
    public final Object form;

    public d(Object form) {
        this.form = form;
    }
}
