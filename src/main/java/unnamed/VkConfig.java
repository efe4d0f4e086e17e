package unnamed;

import com.vk.api.sdk.VKPreferencesKeyValueStorage;

/** Where the VK SDK keeps its token, set up in BaseApplication.onCreate. */
public final class VkConfig {
    public static VKPreferencesKeyValueStorage storage;
}
