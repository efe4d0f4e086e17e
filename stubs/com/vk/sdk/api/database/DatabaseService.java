// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.database;

import com.google.gson.JsonElement;

public class DatabaseService {

    public static Object h(JsonElement jsonElement) {
        return null;
    }

    public static Object f(JsonElement jsonElement) {
        return null;
    }

    public static Object e(JsonElement jsonElement) {
        return null;
    }

    public static Object i(JsonElement jsonElement) {
        return null;
    }

    public static Object c(JsonElement jsonElement) {
        return null;
    }

    public static Object j(JsonElement jsonElement) {
        return null;
    }
}
