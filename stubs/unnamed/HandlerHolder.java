// Stand-in for an ad SDK's holder of its main-thread handler (SDK internal, not served by any registry): only the members this code uses.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
