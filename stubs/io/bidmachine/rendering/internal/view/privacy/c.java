// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;
import kotlin.jvm.functions.Function0;

public class c {

    public static void d(Function0 function0, View view) {
    }

    public static void c(Function0 function0, View view) {
    }
}
