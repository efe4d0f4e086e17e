// Stand-in for an obfuscated initializer of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ny4 implements Function0<Object> {
    public ny4(int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
