// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.ads;

import com.google.gson.JsonElement;

public class AdsService {

    public static Object K(JsonElement jsonElement) {
        return null;
    }

    public static Object r(JsonElement jsonElement) {
        return null;
    }
}
