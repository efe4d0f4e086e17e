// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.ump;

import android.app.Activity;

import com.appodeal.consent.OnConsentFormDismissedListener;

public class ShowFormCoroutine {
    public ShowFormCoroutine(Object form, Activity activity, OnConsentFormDismissedListener listener) {
    }

    public void run() {
    }
}
