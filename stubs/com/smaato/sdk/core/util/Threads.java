// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util;

public class Threads {
    public static void a(Runnable p0, java.util.concurrent.atomic.AtomicBoolean p1) {}
    public static void c(Runnable p0, java.util.concurrent.atomic.AtomicBoolean p1) {}
}
