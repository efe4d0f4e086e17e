// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.util.appintents;

import io.bidmachine.util.Executable;

public class IntentUtilsKt {

    public static void b(Executable executable, boolean flag) {
    }
}
