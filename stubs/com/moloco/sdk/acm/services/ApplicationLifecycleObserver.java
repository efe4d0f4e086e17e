// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.acm.services;

public class ApplicationLifecycleObserver {
    public final Events b = new Events();

    /** Where the lifecycle events go; no metrics are sent here. */
    public static class Events {
        public void a() {
        }
    }
}
