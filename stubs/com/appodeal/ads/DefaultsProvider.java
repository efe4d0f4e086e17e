// Stand-in for an Appodeal ad SDK internal (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import kotlin.jvm.functions.Function0;

// One class for the SDK's lazy defaults; kind picks which default. None is built here.
public final class DefaultsProvider implements Function0 {
    public final int kind;

    public DefaultsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
