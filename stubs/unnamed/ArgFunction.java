// Stand-in for the Smaato ad SDK's nullable-function lambdas (not served by any registry): only the members this code calls.
package unnamed;

import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ArgFunction implements NullableFunction {
    public final int kind;

    public ArgFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return null;
    }
}
