// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I value);
}
