/*
 * Routes a Handler to one of two static ProcessLifecycleOwner methods for a fixed owner, with the
 * route chosen once at construction. Kind 0 calls b and every other value calls a. A non-Handler
 * argument fails the cast with ClassCastException.
 */
package unnamed;

import android.os.Handler;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleHandlerConsumer implements Consumer {
    public final int kind;

    public final ProcessLifecycleOwner owner;

    public LifecycleHandlerConsumer(ProcessLifecycleOwner processLifecycleOwner, int i) {
        this.kind = i;
        this.owner = processLifecycleOwner;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ProcessLifecycleOwner.b(owner, (Handler) obj);
                return;
            default:
                ProcessLifecycleOwner.a(owner, (Handler) obj);
                return;
        }
    }
}
