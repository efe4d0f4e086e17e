// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public static class Listener {
        public Object onLastActivityStopped() { return null; }
        public Object onFirstActivityStarted() { return null; }
    }
    public static void b(com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner p0, android.os.Handler p1) {}
    public static void a(com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner p0, android.os.Handler p1) {}
}
