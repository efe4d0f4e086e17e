// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.model;

public class Category {
    public static class Builder {
        public Builder setAuthority(String authority) {
            return this;
        }

        public Builder setCategoryCode(String categoryCode) {
            return this;
        }
    }
}
