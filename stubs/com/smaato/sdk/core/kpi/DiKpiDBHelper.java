// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.kpi;

import android.content.Context;

import com.smaato.sdk.core.di.DiConstructor;

public class DiKpiDBHelper {
    public static Object a(Context context, boolean enabled, DiConstructor diConstructor) {
        return null;
    }
}
