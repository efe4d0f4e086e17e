package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The photo service (id 13): avatars and images.
 */
public final class RequestClient extends ServiceModule {

    public ImageCache avatarCache;
    public ImageCache imageCache;
    public AvatarLoader avatarLoader;
    public ImageLoader imageLoader;
    /** told when an image arrives */
    public PhotoServiceCallback callback;

    public RequestClient(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final void setCallback(PhotoServiceCallback callback) {
        this.callback = callback;
    }
}
