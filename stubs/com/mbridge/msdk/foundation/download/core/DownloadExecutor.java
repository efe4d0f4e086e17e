// Stand-in for the Mintegral ad SDK (not served by any registry): only the members this code calls.
package com.mbridge.msdk.foundation.download.core;

import java.util.concurrent.TimeUnit;

public class DownloadExecutor {

    public boolean isTerminated() {
        return false;
    }

    public void shutdown() {
    }

    public boolean awaitTermination(long value, TimeUnit timeUnit) {
        return false;
    }

    public void shutdownNow() {
    }
}
