// Stand-in for an obfuscated internal of the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

public interface c2 {

    Object a_6();
}
