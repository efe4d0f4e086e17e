package unnamed;

import com.vk.api.sdk.VKPreferencesKeyValueStorage;
import com.vk.api.sdk.auth.VKScope;

/** Where the VK SDK keeps its token, set up in BaseApplication.onCreate. */
public final class VkConfig {
    public static VKPreferencesKeyValueStorage storage;
    /** The permissions the app asks of VK: the friends list, to invite friends. */
    public static final VKScope[] SCOPES = {VKScope.FRIENDS};
}
