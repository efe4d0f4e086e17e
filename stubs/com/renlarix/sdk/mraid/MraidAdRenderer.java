// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.mraid;

import java.util.List;

public class MraidAdRenderer {
    public static void d(MraidAdRenderer mraidAdRenderer) {
    }

    public static void a(MraidAdRenderer mraidAdRenderer, List list) {
    }
}
