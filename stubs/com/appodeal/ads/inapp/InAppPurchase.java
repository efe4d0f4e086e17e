// Stand-in for Appodeal's in-app purchase record (not served by any registry): the fields the app fills in.
package com.appodeal.ads.inapp;

public final class InAppPurchase {
    public enum Type {
        InApp,
        Subs
    }

    public final Type type;
    public final String publicKey, signature, purchaseData, purchaseToken, developerPayload, orderId, sku, price, currency;
    public final long purchaseTimestamp;

    InAppPurchase(Builder b) {
        type = b.type;
        publicKey = b.publicKey;
        signature = b.signature;
        purchaseData = b.purchaseData;
        purchaseToken = b.purchaseToken;
        purchaseTimestamp = b.purchaseTimestamp;
        developerPayload = b.developerPayload;
        orderId = b.orderId;
        sku = b.sku;
        price = b.price;
        currency = b.currency;
    }

    public static Builder newBuilder(Type type) {
        return new Builder(type);
    }

    public static final class Builder {
        final Type type;
        String publicKey, signature, purchaseData, purchaseToken, developerPayload, orderId, sku, price, currency;
        long purchaseTimestamp;

        Builder(Type type) {
            this.type = type;
        }

        public Builder withPublicKey(String v) { publicKey = v; return this; }
        public Builder withSignature(String v) { signature = v; return this; }
        public Builder withPurchaseData(String v) { purchaseData = v; return this; }
        public Builder withPurchaseToken(String v) { purchaseToken = v; return this; }
        public Builder withPurchaseTimestamp(long v) { purchaseTimestamp = v; return this; }
        public Builder withDeveloperPayload(String v) { developerPayload = v; return this; }
        public Builder withOrderId(String v) { orderId = v; return this; }
        public Builder withSku(String v) { sku = v; return this; }
        public Builder withPrice(String v) { price = v; return this; }
        public Builder withCurrency(String v) { currency = v; return this; }

        public InAppPurchase build() {
            return new InAppPurchase(this);
        }
    }
}
