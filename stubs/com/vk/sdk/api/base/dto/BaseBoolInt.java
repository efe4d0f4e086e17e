// Stand-in for the VK SDK's 0/1 flag (not served by any registry): only the members this code calls.
package com.vk.sdk.api.base.dto;

public enum BaseBoolInt {
    NO,
    YES
}
