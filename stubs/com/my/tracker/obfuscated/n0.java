// Stand-in for an obfuscated internal of the myTracker SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

import android.content.Context;
import java.util.ArrayList;

public class n0 {

    public static void h(ArrayList<String> values, String value, b callback, Context context) {
    }

    public static class b {
    }
}
