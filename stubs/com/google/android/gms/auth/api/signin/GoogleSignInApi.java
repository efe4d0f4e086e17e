// Stand-in for the Google sign-in API (play-services-auth needs Play services): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** The sign-in screen never answers here, so a result carries the account only a test set. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null)
            return null;
        GoogleSignInAccount account;
        synchronized (GoogleSignIn.class) {
            account = GoogleSignIn.signedInAccount;
        }
        if (account == null)
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
