// Stand-in for Google sign-in (play-services-auth needs Play services). No account is signed in here
// unless a test sets one with setSignedInAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    static GoogleSignInAccount signedInAccount;

    /** Only a test calls this. */
    public static synchronized void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }
}
