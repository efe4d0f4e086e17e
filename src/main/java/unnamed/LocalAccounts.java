/*
 * Finds the login's social network and, for a VK login, fetches that user's friends from VK.
 * Neither method caches anything: both ask SocialNetworkUtils.detect again on every call.
 * getUserIds blocks the calling thread until VK answers, because it uses VK's synchronous execute.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.friends.FriendsService;
import com.vk.sdk.api.friends.dto.FriendsGetResponse;

import java.io.IOException;
import java.util.ArrayList;

/** The user's social network account on this device and the friends it has there. */
public final class LocalAccounts {

    /** Null when the login is no social network's. */
    public static LocalAccount getAccount(BaseApplication app) {
        // With no detected network, the caller gets null rather than an account.
        SocialNetwork network = SocialNetworkUtils.detect(app);
        return network == null ? null : new LocalAccount(network);
    }

    /**
     * The social ids (strings) of the friends of the signed-in VK user, asked of VK; null for
     * another login or when VK can't be asked.
     */
    public static ArrayList getUserIds(BaseApplication app) {
        VkUser user = VkConfig.getCurrentUser();
        // All three checks must pass before VK is asked. A non-VK login, a logged-out VK session
        // or no current VkUser each give null, not an empty list, so callers can tell "couldn't
        // ask" from "no friends".
        if (SocialNetworkUtils.detect(app) != SocialNetwork.VK || !VK.isLoggedIn() || user == null) {
            return null;
        }
        try {
            // The call waits for VK's reply, and the cast relies on friendsGet producing a
            // FriendsGetResponse.
            FriendsGetResponse friends = (FriendsGetResponse) VK.executeSync(new FriendsService().friendsGet(new UserId(user.userId)));
            ArrayList ids = new ArrayList();
            for (UserId id : friends.getItems()) {
                // Each id becomes its decimal string: user 123 is stored as "123".
                ids.add(String.valueOf(id.getValue()));
            }
            return ids;
        } catch (InterruptedException | IOException | VKApiException e) {
            // A failed request is logged and reported as null, never thrown to the caller.
            Log.w("LocalAccounts", "can't get the VK friends", e);
            return null;
        }
    }
}
