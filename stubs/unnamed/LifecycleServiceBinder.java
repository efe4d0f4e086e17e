// Stand-in for Firebase Sessions' service binder (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

import android.content.Context;

public class LifecycleServiceBinder {
    public Context appContext;
}
