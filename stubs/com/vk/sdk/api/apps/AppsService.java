// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.apps;

import com.google.gson.JsonElement;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.apps.dto.AppsSendRequestType;

public class AppsService {

    /** The apps.sendRequest call: a request of this app sent to a user. */
    public ApiCommand appsSendRequest(UserId userId, String text, AppsSendRequestType type, String name, String key,
            Boolean separate) {
        // Every argument is ignored and the command is empty, unlike the VK SDK, which builds the
        // call's parameters from them.
        return new ApiCommand();
    }

    public static Object i(JsonElement jsonElement) {
        return null;
    }

    public static Object k(JsonElement jsonElement) {
        return null;
    }

    public static Object a(JsonElement jsonElement) {
        return null;
    }

    public static Object l(JsonElement jsonElement) {
        return null;
    }

    public static Object c(JsonElement jsonElement) {
        return null;
    }

    public static Object e(JsonElement jsonElement) {
        return null;
    }

    public static Object j(JsonElement jsonElement) {
        return null;
    }

    public static Object b(JsonElement jsonElement) {
        return null;
    }

    public static Object d(JsonElement jsonElement) {
        return null;
    }

    public static Object h(JsonElement jsonElement) {
        return null;
    }

    public static Object g(JsonElement jsonElement) {
        return null;
    }

    public static Object f(JsonElement jsonElement) {
        return null;
    }
}
