// Stand-in for an obfuscated AppLovin ad SDK internal (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.app.Activity;

public class d {
    public interface b {
        void a(Activity activity);
    }
}
