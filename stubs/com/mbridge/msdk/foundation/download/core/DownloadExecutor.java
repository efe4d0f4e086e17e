// Stand-in for the Mintegral ad SDK (not served by any registry): only the members this code calls.
package com.mbridge.msdk.foundation.download.core;

import java.util.concurrent.ExecutorService;

/** The SDK's download thread pool: an ExecutorService. */
public interface DownloadExecutor extends ExecutorService {
}
