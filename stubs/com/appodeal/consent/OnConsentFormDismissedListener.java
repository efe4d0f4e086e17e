// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(ConsentManagerError error);
}
