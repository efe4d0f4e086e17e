package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The AppService context for the notification helper.
 */
public final class ContextHelper {

    public final AppService service;

    public ContextHelper(AppService service) {
        this.service = service;
    }
}
