// Stand-in for the VK SDK's sign-in callback (not served by any registry): only the members this app uses.
package com.vk.api.sdk.auth;

public interface VKAuthCallback {
    void onLogin(String accessToken, long userId);

    void onLoginFailed(int errorCode);
}
