// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {

    public static void a(FilePreferences target, HashMap hashMap) {
    }
}
