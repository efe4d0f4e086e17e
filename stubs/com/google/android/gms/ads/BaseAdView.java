// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    public BaseAdView(Context context) {
        super(context);
    }

    public ResponseInfo getResponseInfo() {
        // Always null in this stub; the Ads SDK returns the loaded ad's response info.
        return null;
    }
}
