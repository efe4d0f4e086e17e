// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.omid.viewtree;

public interface ViewTreeInspector {
    public interface ObstructionsChangeListener {
    }

    public static void a(ViewTreeInspector target) {
    }
}
