// Stand-in for a bundled SDK's service connection (not served by any registry): only the members this code calls.
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public interface ServiceConnector {
    void onServiceConnected(ComponentName name, IBinder service);
}
