/*
 * A plain holder: the application, and the content observer currently registered, which stays null
 * while none is registered.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

/** Holds the application's content observer, if one is registered, so quitting can drop it. */
public final class ContentObserverManager {
    public final Object application;
    public Object observer;

    public ContentObserverManager(BaseApplication application) {
        this.application = application;
    }
}
