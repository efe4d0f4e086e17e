/*
 * identity returns its argument as is; createNullableFunction builds a new ArgFunction(1) on each
 * call.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.NullableFunction;

public abstract class Functions {
    public static Object identity(Object obj) {
        return obj;
    }

    public static NullableFunction createNullableFunction() {
        return new ArgFunction(1);
    }
}
