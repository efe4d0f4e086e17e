// Stand-in for Play Billing's product-details query (the real client binds the Play Store).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    public final String skuType;
    public final List<String> skusList;

    SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String type;
        private List<String> skus = new ArrayList<>();

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        /**
         * A null type passes here; Play Billing's build() throws IllegalArgumentException instead.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(type, skus);
        }
    }
}
