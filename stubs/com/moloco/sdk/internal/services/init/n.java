// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.publisher.MediationInfo;

public class n {
    // Fetches the init response; no ad server is reachable here.
    public Object b(String appKey, MediationInfo info, boolean async, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
