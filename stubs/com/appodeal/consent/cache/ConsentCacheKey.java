// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.cache;

public class ConsentCacheKey {

    public static ConsentCacheEntry usPrivacy;

    public static ConsentCacheEntry gppString;

    public static ConsentCacheEntry gppSid;

    public static ConsentCacheEntry additionalConsent;

    public static ConsentCacheEntry gdprApplies;

    public static ConsentCacheEntry tcString;
}
