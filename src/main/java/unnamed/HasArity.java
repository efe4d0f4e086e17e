/*
 * Re-declares FunctionBase's getArity, which reports a Kotlin function object's parameter count.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface HasArity extends FunctionBase {
    public abstract int getArity();
}
