// Stand-in for the Google sign-in client (play-services-auth needs Play services): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    /** The action of the sign-in screen; nothing here answers it. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    public final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Without a signed-in account the silent sign-in fails as "interactive sign-in required". */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account;
        synchronized (GoogleSignIn.class) {
            account = GoogleSignIn.signedInAccount;
        }
        if (account != null)
            return Tasks.forResult(account);
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    public Intent getSignInIntent() {
        // The intent goes to this app's own package, so only an activity of the app can answer it;
        // Google sign-in's intent opens Play services' sign-in screen.
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
