// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.internal;

public class IntervalTaskRunner {

    public static void a(IntervalTaskRunner target) {
    }
}
