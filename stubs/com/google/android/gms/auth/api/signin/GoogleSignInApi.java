// Stand-in for the Google sign-in API (play-services-auth needs Play services): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** The sign-in screen's result: the account a test asked for (GoogleSignIn.signInNext), else cancelled. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null)
            return null;
        // The intent's extras are never read, unlike Google sign-in, which takes the result from
        // them.
        GoogleSignInAccount account = GoogleSignIn.pickAccount();
        if (account == null)
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
