// Stand-in for the VK SDK's friends methods (not served by any registry): only the members this app calls.
package com.vk.sdk.api.friends;

import com.vk.api.sdk.internal.ApiCommand;
import com.vk.dto.common.id.UserId;

public class FriendsService {

    /** The friends.get call: the ids of a user's friends (a FriendsGetResponse). */
    public ApiCommand friendsGet(UserId userId) {
        // The userId is ignored here and a new ApiCommand comes back with nothing from it, while
        // the VK SDK builds the friends.get request with that id as its user_id parameter.
        return new ApiCommand();
    }
}
