// Stand-in for an ad SDK's result callback (SDK internal, not served by any registry): only the members this code calls.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionMapper implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ExceptionMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Told of a value; nothing is done with it here. */
    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
