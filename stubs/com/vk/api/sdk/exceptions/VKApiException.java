// Stand-in for the VK SDK's API error (not served by any registry).
package com.vk.api.sdk.exceptions;

public class VKApiException extends Exception {

    public VKApiException(String message) {
        super(message);
    }
}
