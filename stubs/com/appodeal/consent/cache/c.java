// Stand-in for an obfuscated internal of the Appodeal consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.cache;

import android.content.SharedPreferences;

public class c {
    /** The consent platform's preferences, once set up. */
    public SharedPreferences a;
    /** Where the consent values are stored. */
    public SharedPreferences b;
}
