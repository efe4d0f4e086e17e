// Stand-in for the VK SDK's permission names (not served by any registry): only the values this app uses.
package com.vk.api.sdk.auth;

public enum VKScope {
    FRIENDS
}
