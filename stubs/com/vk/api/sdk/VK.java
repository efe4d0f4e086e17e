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
    /** The SDK's session: its token, the user id and the current user's JSON, kept in the SDK's preferences. */
    private static VKPreferencesKeyValueStorage storage;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        storage = new VKPreferencesKeyValueStorage(context, "com.vkontakte.android_pref_name");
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
        // The scopes are ignored and no VK app or web page opens, unlike the VK SDK; only an
        // activity of this app's own package that handles this action can answer.
        activity.startActivityForResult(new Intent("com.vk.api.sdk.SIGN_IN").setPackage(activity.getPackageName()), SIGN_IN_REQUEST);
    }

    /**
     * Whether the result was the VK sign-in's: the user a test asked for, with a token made here and kept as the
     * session (the current user has only the id the sign-in gave; sex 0 is VK's "not given"), or a cancel.
     */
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
            // The token is random and made on the device, unlike the VK SDK, where it comes from
            // VK's sign-in.
            String token = Long.toHexString(new java.security.SecureRandom().nextLong());
            synchronized (VK.class) {
                storage.put("access_token", token);
                storage.put("user_id", String.valueOf(userId));
                storage.put("current_user", "{\"id\":" + userId + ",\"sex\":0}");
            }
            callback.onLogin(token, userId);
        } else {
            callback.onLoginFailed(1);
        }
        return true;
    }

    /** Whether a sign-in's token is kept. */
    public static synchronized boolean isLoggedIn() {
        return storage != null && storage.get("access_token") != null;
    }

    public static void b(VKApiCallback vKApiCallback, Object value) {
    }

    public static void a(Exception exception, VKApiCallback vKApiCallback) {
    }

    public static void c(ApiCommand apiCommand, VKApiCallback vKApiCallback) {
    }

    /** Runs a call on this thread; there is no VK server here, so it fails as an unreachable network does. */
    public static Object executeSync(ApiCommand command) throws InterruptedException, IOException, VKApiException {
        // This always throws, unlike the VK SDK, which sends the call to VK's API and returns its
        // parsed result.
        throw new IOException("VK API is not reachable");
    }
}
