// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.adapter;

import org.bidon.sdk.config.BidonError;

public class AdEvent {

    public static class LoadFailed extends AdEvent {
        public final BidonError cause;

        public LoadFailed(BidonError cause) {
            this.cause = cause;
        }
    }
}
