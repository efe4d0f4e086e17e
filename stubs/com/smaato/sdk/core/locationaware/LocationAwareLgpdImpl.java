// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.locationaware;

public class LocationAwareLgpdImpl {

    public Object checkConsentCountry() {
        return null;
    }
}
