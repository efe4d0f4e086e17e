// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.config;

import org.bidon.sdk.adapter.DemandId;

public class BidonError {

    public static class IncorrectAdUnit extends BidonError {
        public final DemandId demandId;
        public final String message;

        public IncorrectAdUnit(DemandId demandId, String message) {
            this.demandId = demandId;
            this.message = message;
        }
    }
}
