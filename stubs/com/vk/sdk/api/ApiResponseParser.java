// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api;

public interface ApiResponseParser {

    Object parseResponse(com.google.gson.JsonElement json);
}
