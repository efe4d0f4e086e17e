// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.auth;

import com.google.gson.JsonElement;

public class AuthService {

    public static Object a(JsonElement jsonElement) {
        return null;
    }
}
