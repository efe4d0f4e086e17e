// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.rx;

public interface Flow<T> {
    void collect(FlowCollector<T> collector);
}
