// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.moloco;

import com.moloco.sdk.publisher.MolocoInitStatus;

public class MolocoAdapter {

    public static void a(MolocoAdapter target, MolocoInitStatus molocoInitStatus) {
    }
}
