/*
 * Contract for objects that return the FunctionBase they delegate to.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface FunctionDelegateProvider {
    FunctionBase getFunctionDelegate();
}
