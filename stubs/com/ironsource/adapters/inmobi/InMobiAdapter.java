// Stand-in for the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.adapters.inmobi;

import android.content.Context;

public class InMobiAdapter {

    public static void a(Context context, String accountId, InMobiAdapter target, InMobiInitListener listener) {
    }
}
