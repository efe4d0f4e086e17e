// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.messages;

import com.google.gson.JsonElement;

/**
 * Each of the seventeen static methods ignores its JSON argument and returns null, so callers
 * always get null here.
 */
public class MessagesService {

    public static Object j(JsonElement jsonElement) {
        return null;
    }

    public static Object b(JsonElement jsonElement) {
        return null;
    }

    public static Object d(JsonElement jsonElement) {
        return null;
    }

    public static Object m(JsonElement jsonElement) {
        return null;
    }

    public static Object A(JsonElement jsonElement) {
        return null;
    }

    public static Object N(JsonElement jsonElement) {
        return null;
    }

    public static Object G(JsonElement jsonElement) {
        return null;
    }

    public static Object o(JsonElement jsonElement) {
        return null;
    }

    public static Object D(JsonElement jsonElement) {
        return null;
    }

    public static Object C(JsonElement jsonElement) {
        return null;
    }

    public static Object y(JsonElement jsonElement) {
        return null;
    }

    public static Object e(JsonElement jsonElement) {
        return null;
    }

    public static Object k(JsonElement jsonElement) {
        return null;
    }

    public static Object I(JsonElement jsonElement) {
        return null;
    }

    public static Object z(JsonElement jsonElement) {
        return null;
    }

    public static Object c(JsonElement jsonElement) {
        return null;
    }

    public static Object J(JsonElement jsonElement) {
        return null;
    }
}
