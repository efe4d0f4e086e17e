// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public interface MraidCommandHandler {
    void handle(Map params, boolean fromUserInteraction);
}
