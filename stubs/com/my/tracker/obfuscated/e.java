// Stand-in for an obfuscated internal of the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

import java.util.Map;

public class e {

    public static void b(e target, Object value1, String value2, String value3, String value4, Map map) {
    }
}
