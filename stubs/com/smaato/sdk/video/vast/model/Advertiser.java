// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        public Builder setId(String id) {
            return this;
        }

        public Builder setName(String name) {
            return this;
        }
    }
}
