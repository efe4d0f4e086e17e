// Stand-in for an ad SDK's dependency-container internals (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AndroidProviderLambda implements Function0 {
    public AndroidProviderLambda(AndroidComponent android, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
