// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

public class ProcessLifecycleOwner {
    public static void a(ProcessLifecycleOwner owner, Handler handler) {
    }

    public static void b(ProcessLifecycleOwner owner, Handler handler) {
    }

    public interface Listener {
        void onFirstActivityStarted();

        void onLastActivityStopped();
    }
}
