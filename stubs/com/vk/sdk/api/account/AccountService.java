// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.account;

import com.google.gson.JsonElement;

public class AccountService {

    public static Object i(JsonElement jsonElement) {
        return null;
    }

    public static Object q(JsonElement jsonElement) {
        return null;
    }

    public static Object h(JsonElement jsonElement) {
        return null;
    }

    public static Object m(JsonElement jsonElement) {
        return null;
    }

    public static Object k(JsonElement jsonElement) {
        return null;
    }

    public static Object g(JsonElement jsonElement) {
        return null;
    }

    public static Object c(JsonElement jsonElement) {
        return null;
    }

    public static Object p(JsonElement jsonElement) {
        return null;
    }

    public static Object n(JsonElement jsonElement) {
        return null;
    }

    public static Object e(JsonElement jsonElement) {
        return null;
    }

    public static Object l(JsonElement jsonElement) {
        return null;
    }

    public static Object j(JsonElement jsonElement) {
        return null;
    }

    public static Object d(JsonElement jsonElement) {
        return null;
    }

    public static Object s(JsonElement jsonElement) {
        return null;
    }

    public static Object b(JsonElement jsonElement) {
        return null;
    }

    public static Object a(JsonElement jsonElement) {
        return null;
    }

    public static Object o(JsonElement jsonElement) {
        return null;
    }

    public static Object r(JsonElement jsonElement) {
        return null;
    }

    public static Object f(JsonElement jsonElement) {
        return null;
    }
}
