// Stand-in for the Facebook SDK's sign-in (not served with its dependencies here): its sign-in screen gives the
// Facebook user a test asks for (signInNext, a token made on this machine and kept as the current one), otherwise the
// user cancels it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.security.SecureRandom;
import java.util.Collection;

public final class LoginManager {
    /** The request code of the Facebook sign-in screen. */
    public static final int SIGN_IN_REQUEST = 64206;
    private static final LoginManager INSTANCE = new LoginManager();
    private static String nextUserId;

    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Only a test calls this: the user signs in as this Facebook user at the next sign-in screen; else he cancels it. */
    public static synchronized void signInNext(String userId) {
        nextUserId = userId;
    }

    /** The sign-in results that reach this callback manager go to the callback. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        synchronized (LoginManager.class) {
            this.callbackManager = callbackManager;
            this.callback = callback;
        }
    }

    /** Opens the sign-in screen; its result comes back to the activity, which hands it to its callback manager. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The permissions are ignored in this stub; the Facebook SDK sends them with its sign-in
        // request.
        activity.startActivityForResult(new Intent("com.facebook.SIGN_IN").setPackage(activity.getPackageName()), SIGN_IN_REQUEST);
    }

    /** Whether the result was the sign-in's for this callback manager: the user a test asked for, or a cancel. */
    public boolean onActivityResult(CallbackManager callbackManager, int requestCode, int resultCode) {
        FacebookCallback<LoginResult> callback;
        String userId;
        synchronized (LoginManager.class) {
            if (requestCode != SIGN_IN_REQUEST || callbackManager != this.callbackManager) {
                return false;
            }
            callback = this.callback;
            userId = nextUserId;
            nextUserId = null;
        }
        if (resultCode == Activity.RESULT_OK && userId != null) {
            // The token string is random and expires an hour later; the Facebook SDK gets its
            // tokens from Facebook's servers.
            AccessToken token = new AccessToken(Long.toHexString(new SecureRandom().nextLong()), FacebookSdk.getApplicationId(), userId,
                    System.currentTimeMillis() + 3600000);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
