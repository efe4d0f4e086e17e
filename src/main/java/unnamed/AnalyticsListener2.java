/*
 * Contract for a listener that receives a named event together with a Bundle of parameters.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener2 {
    void onEvent(String str, Bundle bundle);
}
