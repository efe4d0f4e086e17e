// Stand-in for Appodeal's initialization listener (not served by any registry).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    /** errors: empty when every network started. */
    void onInitializationFinished(List<Object> errors);
}
