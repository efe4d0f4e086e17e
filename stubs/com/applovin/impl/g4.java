// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class g4 {

    public static interface b {

        void a(boolean flag, Object value1, Object value2);
    }

    public static void b(Runnable runnable, boolean flag, Object value1, Object value2) {
    }

    public static void a(g4 target, Executor executor, g4.b value) {
    }
}
