// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.parameters;

public class ConsentUpdateRequestParametersAsync {
    public ConsentUpdateRequestParametersAsync(String tagForUnderAgeOfConsent, boolean underTheAgeOfConsent, String privacyPolicyUrl, String publisherName, Object block) {
    }
}
