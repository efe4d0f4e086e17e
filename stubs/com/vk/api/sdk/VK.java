// Stand-in for the VK SDK's entry point (not served by any registry): only the members this app calls.
package com.vk.api.sdk;

import android.content.Context;
import android.content.Intent;

import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;

import java.io.IOException;

public final class VK {
    private static Context context;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }

    /** The request code of VK's sign-in screen. */
    public static final int SIGN_IN_REQUEST = 282;
    private static Long nextUserId;

    /** Only a test calls this: the user signs in as this VK user at the next sign-in screen; else he cancels it. */
    public static synchronized void signInNext(Long userId) {
        nextUserId = userId;
    }

    /** Opens VK's sign-in screen; its result comes back to the activity. */
    public static void login(android.app.Activity activity, java.util.Collection<com.vk.api.sdk.auth.VKScope> scopes) {
        activity.startActivityForResult(new Intent("com.vk.api.sdk.SIGN_IN").setPackage(activity.getPackageName()), SIGN_IN_REQUEST);
    }

    /** Whether the result was the VK sign-in's: the user a test asked for, with a token made here, or a cancel. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != SIGN_IN_REQUEST) {
            return false;
        }
        Long userId;
        synchronized (VK.class) {
            userId = nextUserId;
            nextUserId = null;
        }
        if (resultCode == android.app.Activity.RESULT_OK && userId != null) {
            callback.onLogin(Long.toHexString(new java.security.SecureRandom().nextLong()), userId);
        } else {
            callback.onLoginFailed(1);
        }
        return true;
    }

    /** The stand-in keeps no VK session after a sign-in (nor the VK user the app reads), so never. */
    public static boolean isLoggedIn() {
        return false;
    }

    public static void b(VKApiCallback vKApiCallback, Object value) {
    }

    public static void a(Exception exception, VKApiCallback vKApiCallback) {
    }

    public static void c(ApiCommand apiCommand, VKApiCallback vKApiCallback) {
    }

    /** Runs a call on this thread; there is no VK server here, so it fails as an unreachable network does. */
    public static Object executeSync(ApiCommand command) throws InterruptedException, IOException, VKApiException {
        throw new IOException("VK API is not reachable");
    }
}
