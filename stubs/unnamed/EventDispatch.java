// Stand-in for a Smaato video player's listener callback, renamed by the build (the SDK is not served by any registry): a plain consumer that notifies nothing.
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;

public final class EventDispatch implements Consumer {
    public final int kind;

    public EventDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
    }
}
