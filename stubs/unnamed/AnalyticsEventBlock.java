// Stand-in for an obfuscated analytics block of the Appodeal ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class AnalyticsEventBlock implements Function2<Object, Object, Object> {
    public AnalyticsEventBlock(com.appodeal.ads.analytics.impl.c event, Map<?, ?> data, String packageName, Continuation<?> continuation) {
    }

    // No analytics service runs here.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
