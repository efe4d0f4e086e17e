// Stand-in for Google Play services' app set ID API (not served by any registry): no app set ID can be had here.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient();
    }
}
