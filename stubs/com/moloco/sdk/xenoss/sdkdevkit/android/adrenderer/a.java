// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class a {
    // The ad's events; none come here.
    public kotlinx.coroutines.flow.Flow<Object> l() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
