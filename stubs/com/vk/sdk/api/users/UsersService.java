// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.users;

import com.google.gson.JsonElement;

public class UsersService {

    public static Object b(JsonElement jsonElement) {
        return null;
    }

    public static Object a(JsonElement jsonElement) {
        return null;
    }

    public static Object c(JsonElement jsonElement) {
        return null;
    }

    public static Object f(JsonElement jsonElement) {
        return null;
    }
}
