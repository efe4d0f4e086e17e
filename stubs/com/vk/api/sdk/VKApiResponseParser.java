// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.api.sdk;

public interface VKApiResponseParser {

    Object parse(String response);
}
