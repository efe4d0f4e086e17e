package unnamed;

/**
 * Implemented by types that can hand out a FunctionBase delegate.
 */
public interface FunctionDelegateProvider {
    FunctionBase getFunctionDelegate();
}
