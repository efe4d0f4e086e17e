/*
 * Wraps the AppService given at construction in a final public field, so code that has this helper
 * can reach that service directly.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.AppService;

/**
 * The AppService context for the notification helper.
 */
public final class ContextHelper {

    public final AppService service;

    public ContextHelper(AppService service) {
        this.service = service;
    }

    /** An ad SDK's deferred task that R8 merged into this class; no ad SDK runs here. */
    public static void execute(Context context, int kind) {
    }
}
