/*
 * Translates the app's auth strategy into a SocialNetwork. FACEBOOK maps to FB, and every strategy
 * not named here falls to the default branch and gives null, so callers must check for null.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

/**
 * The social network the user came in through.
 */
public final class SocialNetworkUtils {

    /** The network of the user's login, or null for a login that is none of them. */
    public static SocialNetwork detect(BaseApplication app) {
        switch (app.getAuthStrategy()) {
            case VK:
                return SocialNetwork.VK;
            case OK:
                return SocialNetwork.OK;
            case MM:
                return SocialNetwork.MM;
            case FACEBOOK:
                return SocialNetwork.FB;
            default:
                return null;
        }
    }
}
