// Stand-in for an Appodeal ad SDK internal (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegulatorJsonBuilder implements Function1 {
    public RegulatorJsonBuilder(Object store, SharedPreferences preferences) {
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
