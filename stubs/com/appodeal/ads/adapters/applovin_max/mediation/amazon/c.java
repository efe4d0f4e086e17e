// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.CancellableContinuation;

// Waits for the consent update on the given continuation; a form that fails to load ends the wait with that failure.
public class c implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    private final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public c(CancellableContinuation<?> continuation) {
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("Consent form not loaded: " + error.getMessage())));
    }
}
