/*
 * Pairs each linkable platform with the app's login strategy, used to name it and sign in, and
 * with the PlatformType the server uses. This lets code map between a list item and a server
 * platform in either direction.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

/**
 * An account of another platform a guest account can be linked with: the login strategy it stands
 * for and the platform the server names.
 */
public enum LinkType {
    GOOGLE_PLAY(BaseApplication.AuthStrategy.GP, PlatformType.GOOGLE),
    FACEBOOK(BaseApplication.AuthStrategy.FACEBOOK, PlatformType.FACEBOOK),
    VK(BaseApplication.AuthStrategy.VK, PlatformType.VK),
    ODK(BaseApplication.AuthStrategy.OK, PlatformType.OK);

    public final BaseApplication.AuthStrategy strategy;
    public final PlatformType platform;

    LinkType(BaseApplication.AuthStrategy strategy, PlatformType platform) {
        this.strategy = strategy;
        this.platform = platform;
    }
}
