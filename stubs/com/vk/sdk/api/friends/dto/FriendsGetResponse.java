// Stand-in for the VK SDK's friends.get result (not served by any registry): only the members this app calls.
package com.vk.sdk.api.friends.dto;

import com.vk.dto.common.id.UserId;

import java.util.List;

public class FriendsGetResponse {
    private final List<UserId> items;

    public FriendsGetResponse(List<UserId> items) {
        this.items = items;
    }

    public List<UserId> getItems() {
        return items;
    }
}
