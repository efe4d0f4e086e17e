// Stand-in for the VK SDK's sex of a user (not served by any registry): only the members this code calls.
package com.vk.sdk.api.base.dto;

public enum BaseSex {
    UNKNOWN(0),
    FEMALE(1),
    MALE(2);

    private final int value;

    BaseSex(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
