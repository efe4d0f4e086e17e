// Stand-in for the VK SDK's access token (not served by any registry): the token kept in the SDK's storage.
package com.vk.api.sdk.auth;

import com.vk.api.sdk.VKPreferencesKeyValueStorage;

public final class VKAccessToken {
    public static final Companion Companion = new Companion();

    private final String accessToken;

    public VKAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public static final class Companion {
        /** The token saved in the storage, or null when none is there. */
        public VKAccessToken restore(VKPreferencesKeyValueStorage storage) {
            String token = storage == null ? null : storage.get("access_token");
            return token == null ? null : new VKAccessToken(token);
        }
    }
}
