// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;

public abstract class AndroidComponent {
    public ChartboostInitializer initializer;
    public Object environment;

    public abstract Context getContext();

    public abstract Lazy<Object> getContentResolverLazy();

    public abstract Lazy<Object> getDisplaySizeProviderLazy();

    public abstract Lazy<Object> getScreenInfoProviderLazy();

    public abstract Lazy<Object> getWindowManagerLazy();

    public abstract Lazy<Object> getDisplayMetricsLazy();

    public abstract SharedPreferences providePreferences();

    public abstract Object yieldFactory();
}
