// Stand-in for Appodeal's consent manager (not served by any registry): no consent form exists
// here; the SDK's start takes a user nobody asked as consenting, and a revoked consent stays required.
package com.appodeal.consent;

import android.content.Context;

public final class ConsentManager {
    private static ConsentStatus status = ConsentStatus.Unknown;

    public static synchronized ConsentStatus getStatus() {
        return status;
    }

    /** Forgets a given consent; it must be asked again. */
    public static synchronized void revoke(Context context) {
        status = ConsentStatus.Required;
    }

    /** The SDK starts: a user nobody asked yet consents (there is no form to ask with here). */
    public static synchronized void obtain() {
        if (status == ConsentStatus.Unknown)
            status = ConsentStatus.Obtained;
    }

    public static Object createLoader() {
        return null;
    }

    public static Object createStorage() {
        return null;
    }

    // No consent service here: the request gets no answer.
    public static void requestConsentInfoUpdate(com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync parameters, Object callback) {
    }

    public static void a(OnConsentFormDismissedListener onConsentFormDismissedListener, ConsentManagerError consentManagerError) {
    }

    // Loads the consent form: no consent server is reachable here, so loading fails.
    public static final FormLoader getConsentForm = (context, preferences, information, continuation) ->
            kotlin.ResultKt.createFailure(new ConsentManagerError.InternalError("No consent server"));
    public static Object privacyPreferences;
    public static final ConsentInfoLoader loadConsentInfo = new ConsentInfoLoader();
    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation() {
        return consentInformation;
    }

    public static synchronized void setConsentInformation$apd_consent_release(ConsentInformation information) {
        consentInformation = information;
    }

    public interface FormLoader {
        Object a(Context context, Object preferences, ConsentInformation information, kotlin.coroutines.Continuation<?> continuation);
    }
}
