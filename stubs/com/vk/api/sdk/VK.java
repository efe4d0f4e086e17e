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

    /** Opens VK's sign-in; the stand-in has neither the VK app nor its page, so nothing opens. */
    public static void login(android.app.Activity activity, java.util.Collection<com.vk.api.sdk.auth.VKScope> scopes) {
    }

    /** Whether the result was the VK sign-in's; the stand-in signs nobody in, so never. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        return false;
    }

    /** No VK sign-in happens through this stand-in, so there is never a VK session. */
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
