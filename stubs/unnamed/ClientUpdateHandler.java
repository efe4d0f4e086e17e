// Stand-in for Firebase Sessions' client update handler (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

public class ClientUpdateHandler extends Handler {
    public ClientUpdateHandler(CoroutineContext context) {
        super(Looper.getMainLooper());
    }
}
