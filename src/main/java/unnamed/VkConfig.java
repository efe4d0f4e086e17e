/*
 * Holds the static VK storage and the requested scopes, and rebuilds the signed-in user from the
 * JSON kept under the current_user key.
 */
package unnamed;

import com.vk.api.sdk.VKPreferencesKeyValueStorage;
import com.vk.api.sdk.auth.VKScope;

import org.json.JSONException;
import org.json.JSONObject;

/** Where the VK SDK keeps its token, set up in BaseApplication.onCreate. */
public final class VkConfig {
    public static VKPreferencesKeyValueStorage storage;
    /** The permissions the app asks of VK: the friends list, to invite friends. */
    public static final VKScope[] SCOPES = {VKScope.FRIENDS};

    /** The signed-in VK user as kept in the storage (VK's user JSON), or null without one. */
    public static VkUser getCurrentUser() {
        // A storage that has not been set yet is treated the same as having no stored user.
        String json = storage == null ? null : storage.get("current_user");
        if (json == null) {
            return null;
        }
        try {
            return VkUser.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
