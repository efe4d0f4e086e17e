package unnamed;

import com.renlano.client.android.app.AppService;

import java.util.Timer;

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
    /** the timers of a pending request, its timeout and its retry: cancelled together */
    public Timer pendingTimeout;
    public Timer pendingRetry;

    public RequestClient(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    public final void setCallback(PhotoServiceCallback callback) {
        this.callback = callback;
    }
}
