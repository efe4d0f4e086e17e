// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

public interface AndroidComponent {
    Context getContext();

    Lazy<Object> getContentResolverLazy();

    Lazy<Object> getDisplaySizeProviderLazy();

    Lazy<Object> getScreenInfoProviderLazy();

    Lazy<Object> getWindowManagerLazy();

    Lazy<Object> getDisplayMetricsLazy();

    SharedPreferences providePreferences();

    Object yieldFactory();
}
