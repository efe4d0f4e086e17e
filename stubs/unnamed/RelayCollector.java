// Stand-in for an SDK's relay collector (renamed by the build, served nowhere): emits each value into the relay's downstream.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RelayCollector implements FlowCollector<Object> {
    private final FlowRelay relay;

    public RelayCollector(FlowRelay relay, int kind) {
        this.relay = relay;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return relay.downstream.emit(value, continuation);
    }
}
