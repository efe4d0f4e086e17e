// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.cache;

public class ConsentCacheKey {

    public static Object usPrivacy;

    public static Object gppString;

    public static Object gppSid;

    public static Object additionalConsent;

    public static Object gdprApplies;

    public static Object tcString;
}
