// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.utils;

import com.google.gson.JsonElement;

public class UtilsService {

    public static Object f(JsonElement jsonElement) {
        return null;
    }

    public static Object b(JsonElement jsonElement) {
        return null;
    }

    public static Object d(JsonElement jsonElement) {
        return null;
    }

    public static Object c(JsonElement jsonElement) {
        return null;
    }

    public static Object e(JsonElement jsonElement) {
        return null;
    }

    public static Object a(JsonElement jsonElement) {
        return null;
    }

    public static Object h(JsonElement jsonElement) {
        return null;
    }

    public static Object g(JsonElement jsonElement) {
        return null;
    }
}
