// Stand-in for Google Play services' app set ID API (not served by any registry): no app set ID can be had here.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppSetIdClient {
    /** Without Play services the request fails. */
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forException(new IllegalStateException("no app set ID here"));
    }
}
