// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.services.ua;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Hands each value on to the wrapped collector.
public class d implements FlowCollector<Object> {
    private final FlowCollector<Object> collector;

    public d(FlowCollector<Object> collector, int kind) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
