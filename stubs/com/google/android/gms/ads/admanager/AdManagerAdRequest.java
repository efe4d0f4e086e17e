// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        /**
         * The key and value are dropped in this stub; the Ads SDK's builder adds them to the
         * request.
         */
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
