// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map.Entry;

public class MacroInjector {

    public static Object a(MacroInjector target, Entry entry, String value) {
        return null;
    }
}
