// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.google.android.gms.ads;

public class AdValue {
    /**
     * Always zero in this stub; the Ads SDK gives the paid event's value in micros.
     */
    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return null;
    }

    public int getPrecisionType() {
        return 0;
    }
}
