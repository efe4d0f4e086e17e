// Stand-in for an ad SDK's merged JSON-building lambda (SDK internal, not served by any registry): only the members this code calls.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingLambda implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public SwitchingLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Adds nothing to the JSON being built. */
    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
