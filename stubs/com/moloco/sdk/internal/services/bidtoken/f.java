// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class f implements Function1<Object, Unit> {
    public f(int kind) {
    }

    @Override
    public Unit invoke(Object headers) {
        return Unit.INSTANCE;
    }
}
