package unnamed;

import com.renlano.client.android.app.BaseApplication;

/** The Appodeal ad network as the ad manager sees it. */
public final class AppodealNetworkWrapper {
    public AdManager adManager;
    public BaseApplication application;

    /** One Appodeal network per manager: any two wrappers are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof AppodealNetworkWrapper;
    }

    @Override
    public int hashCode() {
        return AppodealNetworkWrapper.class.hashCode();
    }
}
