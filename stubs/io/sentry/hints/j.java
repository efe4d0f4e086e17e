// Stand-in for an obfuscated Appodeal SDK internal that the bundled code names as io.sentry.hints.j (not served by any registry): only the members this code calls.
package io.sentry.hints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class j {

    // The ad markup as it is to be shown.
    public static String e(String markup) {
        return markup;
    }

    // Suspend calls (Result-returning functions); nothing to do here.
    public Object c(Object value, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public Object d(Object value, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
