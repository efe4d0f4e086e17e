// Stand-in for an SDK's flow relay (renamed by the build, served nowhere): passes its upstream's values on to its downstream.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class FlowRelay {
    public final Flow<Object> upstream;
    public final MutableSharedFlow<Object> downstream = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public FlowRelay(Flow<Object> upstream) {
        this.upstream = upstream;
    }
}
