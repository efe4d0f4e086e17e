// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util;

import java.util.concurrent.atomic.AtomicBoolean;

public class Threads {
    public static void a(Runnable runnable, AtomicBoolean done) {
    }

    public static void c(Runnable runnable, AtomicBoolean done) {
    }
}
