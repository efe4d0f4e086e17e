// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.android.core.internal.util;

import android.view.View;
import io.sentry.android.core.c0;

public class i {

    public static void b(View view, Runnable runnable, c0 value) {
    }
}
