// Stand-in for a bundled kotlinx.coroutines flow collector (renamed by the build and merged with other cases): hands each value to the downstream collector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public ForwardingCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
