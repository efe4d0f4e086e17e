// Stand-in for an ad SDK's dependency-container internals (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentProviderLambda implements Function0 {
    public ComponentProviderLambda(AndroidComponent android, TrackerComponent tracker, Object holder, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
