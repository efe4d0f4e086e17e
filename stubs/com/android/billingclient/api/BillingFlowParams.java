// Stand-in for Play Billing's purchase-flow parameters (the real client binds the Play Store).
package com.android.billingclient.api;

public class BillingFlowParams {
    public final SkuDetails skuDetails;
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;

    BillingFlowParams(Builder b) {
        this.skuDetails = b.skuDetails;
        this.obfuscatedAccountId = b.accountId;
        this.obfuscatedProfileId = b.profileId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        SkuDetails skuDetails;
        String accountId;
        String profileId;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String id) {
            this.accountId = id;
            return this;
        }

        public Builder setObfuscatedProfileId(String id) {
            this.profileId = id;
            return this;
        }

        /**
         * The builder passes here with no SkuDetails set, where Play Billing's build() throws
         * IllegalArgumentException.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}
