// Stand-in for Play Billing's product details (the real client binds the Play Store): read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    /**
     * Play Billing throws IllegalArgumentException on an empty productId or type; this stub
     * accepts both.
     */
    public SkuDetails(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public long getOriginalPriceAmountMicros() {
        return json.optLong("original_price_micros", json.optLong("price_amount_micros"));
    }
}
