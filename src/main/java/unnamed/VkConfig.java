package unnamed;

import com.vk.api.sdk.VKPreferencesKeyValueStorage;

import org.json.JSONException;
import org.json.JSONObject;

/** Where the VK SDK keeps its token, set up in BaseApplication.onCreate. */
public final class VkConfig {
    public static VKPreferencesKeyValueStorage storage;

    /** The signed-in VK user as kept in the storage (VK's user JSON), or null without one. */
    public static VkUser getCurrentUser() {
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
