// Stand-in for Google sign-in (play-services-auth needs Play services). The sign-in screen gives an account only
// when a test asks for one with signInNext; otherwise the user cancels it. The account then stays signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import java.security.SecureRandom;

public final class GoogleSignIn {
    /**
     * Kept in memory only, so it is lost when the process ends; Google sign-in keeps the signed-in
     * account across restarts.
     */
    static GoogleSignInAccount signedInAccount;
    private static String nextId;

    /** Only a test calls this: the user picks the account with this id at the next sign-in screen; null signs out. */
    public static synchronized void signInNext(String id) {
        nextId = id;
        if (id == null) {
            signedInAccount = null;
        }
    }

    /** The sign-in screen's answer: the account asked for, with an id token made here; null when the user cancelled. */
    static synchronized GoogleSignInAccount pickAccount() {
        if (nextId == null) {
            return null;
        }
        // An id token is made whatever the options asked for, and the name and photo are always
        // null.
        signedInAccount = new GoogleSignInAccount(nextId, Long.toHexString(new SecureRandom().nextLong()), null, null);
        nextId = null;
        return signedInAccount;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }
}
