// Stand-in for an MRAID bridge of the Moloco ad SDK (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class MraidBridge {
    // The commands the ad's script sends.
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> commandFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    // No web view runs here.
    public void evaluateJs(String script) {
    }
}
