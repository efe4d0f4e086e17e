// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.rx;

import com.renlarix.sdk.exception.Either;

public interface FlowCollector<T> {
    void emit(Either<Throwable, T> value);
}
