/*
 * MRAID command handler that forwards a command's parameters and user-interaction flag, together
 * with the held properties object, to one of three static methods on MraidJsProperties.
 */
package unnamed;

import com.smaato.sdk.richmedia.mraid.bridge.MraidCommandHandler;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;

import java.util.Map;

public final class MraidCommandDispatcher implements MraidCommandHandler {
    public final int id;
    public final MraidJsProperties properties;

    public MraidCommandDispatcher(MraidJsProperties mraidJsProperties, int id) {
        this.id = id;
        this.properties = mraidJsProperties;
    }

    @Override
    public final void handle(Map params, boolean fromUserInteraction) {
        // id 0 calls e, 1 calls d, and any other value calls a, so an unexpected id is not
        // rejected.
        switch (this.id) {
            case 0:
                MraidJsProperties.e(this.properties, params, fromUserInteraction);
                return;
            case 1:
                MraidJsProperties.d(this.properties, params, fromUserInteraction);
                return;
            default:
                MraidJsProperties.a(this.properties, params, fromUserInteraction);
                return;
        }
    }
}
