// Stand-in for the Appodeal SDK's consent regulator (renamed by the build; not served by any registry): its state and the parts it works with.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ConsentRegulator {
    // A com.appodeal.ads.adapters.applovin_max.mediation.amazon.f and a com.appodeal.ads.context.h.
    public Object updater;
    public Object activityProvider;
    public final MutableStateFlow<Object> stateStream = StateFlowKt.MutableStateFlow(null);

    public void setState(Object state) {
        stateStream.setValue(state);
    }
}
