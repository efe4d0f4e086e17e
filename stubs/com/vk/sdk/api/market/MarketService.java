// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.market;

import com.google.gson.JsonElement;

public class MarketService {

    public static Object d(JsonElement jsonElement) {
        return null;
    }

    public static Object w(JsonElement jsonElement) {
        return null;
    }

    public static Object h(JsonElement jsonElement) {
        return null;
    }

    public static Object v(JsonElement jsonElement) {
        return null;
    }

    public static Object C(JsonElement jsonElement) {
        return null;
    }
}
