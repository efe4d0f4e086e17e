// Stand-in for the Appodeal ad SDK's service options (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal.service;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceOptions {

    public static final class Firebase extends ServiceOptions {
        // The Remote Config keys the SDK reads.
        public final List<String> configKeys = new ArrayList<>();
    }
}
