// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.Continuation;

public class w0 implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public Object c_3;
    public Object d_3;
    private Continuation<Object> continuation;

    public w0() {
    }

    // Kind 26: hands a loaded consent form to the waiting continuation.
    @SuppressWarnings("unchecked")
    public w0(int kind, Object target, Continuation<?> continuation) {
        this.c_3 = target;
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        continuation.resumeWith(form);
    }
}
