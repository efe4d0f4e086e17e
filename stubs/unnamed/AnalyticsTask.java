// Stand-in for an obfuscated analytics task of the Appodeal ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnalyticsTask implements Function2<Object, Object, Object> {
    public AnalyticsTask(com.appodeal.ads.analytics.impl.c analytics, Function0<?> event, Continuation<?> continuation, int kind) {
    }

    // No analytics service runs here.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
