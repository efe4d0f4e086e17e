// Stand-in for an obfuscated error-reporting block of the Appodeal ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReportingBlock implements Function2<Object, Object, Object> {
    public ReportingBlock(com.appodeal.ads.w0 events, Throwable cause, Continuation<?> continuation, int kind) {
    }

    // No crash reporting service runs here.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
