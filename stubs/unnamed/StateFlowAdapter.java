// Stand-in for a bundled image loader's merged flow operators (SDK internal, not served by any registry): only the kind this code uses.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowAdapter implements Flow<Object> {
    public final Flow<Object> source;
    public final int kind;

    public StateFlowAdapter(Flow<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Passes on the source's values that are set (kind 5: the draw size, once it is known). */
    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return source.collect((value, cont) -> value == null ? Unit.INSTANCE : collector.emit(value, cont), continuation);
    }
}
