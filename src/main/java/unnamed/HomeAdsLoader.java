/*
 * Plain state with no behavior: host is fixed at construction, and bannerShown starts false until
 * code elsewhere sets it.
 */
package unnamed;

/**
 * Shows the "doublebonus" home ads banner of the ads service (UiActionRunnable kind 4); host is
 * the service module that asks for it. bannerShown is set once a banner was there to show.
 */
public final class HomeAdsLoader {
    public final ServiceModule host;
    public boolean bannerShown;

    public HomeAdsLoader(ServiceModule host) {
        this.host = host;
    }
}
