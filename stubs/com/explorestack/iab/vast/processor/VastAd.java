// Stand-in for the Appodeal ad SDK's VAST ad (repackaged, not served by any registry): a plain holder that lets the code run.
package com.explorestack.iab.vast.processor;

import android.os.Parcel;

public class VastAd {

    /**
     * The parcel is not read here, unlike the SDK's parcelable ad, which restores its fields from
     * it.
     */
    public VastAd(Parcel source) {
    }
}
