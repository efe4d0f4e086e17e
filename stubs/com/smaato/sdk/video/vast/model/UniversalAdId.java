// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        public Builder setIdRegistry(String idRegistry) {
            return this;
        }

        public Builder setIdValue(String idValue) {
            return this;
        }

        public Builder setValue(String value) {
            return this;
        }
    }
}
