// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.podcasts;

import com.google.gson.JsonElement;

public class PodcastsService {

    public static Object a(JsonElement jsonElement) {
        return null;
    }
}
