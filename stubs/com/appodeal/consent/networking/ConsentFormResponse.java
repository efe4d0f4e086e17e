// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.networking;

import com.appodeal.consent.CmpType;
import com.appodeal.consent.ConsentStatus;

public class ConsentFormResponse {
    public CmpType cmpType;
    public ConsentStatus status;
}
