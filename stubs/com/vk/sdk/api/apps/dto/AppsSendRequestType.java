// Stand-in for the VK SDK's app request kinds (not served by any registry): only the values this app uses.
package com.vk.sdk.api.apps.dto;

public enum AppsSendRequestType {
    INVITE
}
