// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.video;

import com.google.gson.JsonElement;

/**
 * All eleven static methods ignore their JSON argument and return null.
 */
public class VideoService {

    public static Object u(JsonElement jsonElement) {
        return null;
    }

    public static Object k(JsonElement jsonElement) {
        return null;
    }

    public static Object v(JsonElement jsonElement) {
        return null;
    }

    public static Object a(JsonElement jsonElement) {
        return null;
    }

    public static Object y(JsonElement jsonElement) {
        return null;
    }

    public static Object m(JsonElement jsonElement) {
        return null;
    }

    public static Object z(JsonElement jsonElement) {
        return null;
    }

    public static Object g(JsonElement jsonElement) {
        return null;
    }

    public static Object w(JsonElement jsonElement) {
        return null;
    }

    public static Object q(JsonElement jsonElement) {
        return null;
    }

    public static Object i(JsonElement jsonElement) {
        return null;
    }
}
